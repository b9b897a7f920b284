/*
 * Groups the views of an ad banner layout into one holder: a LinearLayout root, the AdView and its
 * FrameLayout container, a custom-ad image and a nested binding for the content below.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdView;

/**
 * contentBinding is a nested NavigationBinding, not a view. It is the last constructor
 * argument, after imageViewCustomAd.
 */
public final class AdBannerBinding {
    public final LinearLayout rootView;
    public final AdView adView;
    public final FrameLayout adContainer;
    public final NavigationBinding contentBinding;
    public final AppCompatImageView imageViewCustomAd;

    /**
     * Each argument is stored as passed, and nothing is null-checked, so callers must supply every
     * view.
     */
    public AdBannerBinding(LinearLayout rootView, AdView adView, FrameLayout adContainer, AppCompatImageView imageViewCustomAd, NavigationBinding contentBinding) {
        this.rootView = rootView;
        this.adView = adView;
        this.adContainer = adContainer;
        this.imageViewCustomAd = imageViewCustomAd;
        this.contentBinding = contentBinding;
    }
}
