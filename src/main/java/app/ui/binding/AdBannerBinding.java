package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdView;

/**
 * adContentContainer is a nested NavigationBinding, not a view. It is the last constructor
 * argument, after adTextImage.
 */
public final class AdBannerBinding {
    public final LinearLayout rootView;
    public final AdView adView;
    public final FrameLayout adContainer;
    public final NavigationBinding adContentContainer;
    public final AppCompatImageView adTextImage;

    public AdBannerBinding(LinearLayout rootView, AdView adView, FrameLayout adContainer, AppCompatImageView adTextImage, NavigationBinding adContentContainer) {
        this.rootView = rootView;
        this.adView = adView;
        this.adContainer = adContainer;
        this.adTextImage = adTextImage;
        this.adContentContainer = adContentContainer;
        this.imageViewCustomAd = adTextImage;
        this.contentBinding = adContentContainer;
    }

    // The layout's view ids, under which the screens read these views.
    public final AppCompatImageView imageViewCustomAd;
    public final NavigationBinding contentBinding;
}
