/*
 * Observer of a boolean state on the main screen. On true it opens the subscription dialog and
 * hides both ad slots; on false it changes nothing, so ads hidden earlier are not restored here.
 */
package app.ui.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdView;
import com.talmelor.android.ui.screen.MainActivity;

import androidx.lifecycle.Observer;

import app.ui.dialog.SubscriptionDialog;
import app.util.AppUtilsKt;

public final class PremiumStateObserver implements Observer {
    public final MainActivity activity;


    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // The dialog is shown before the ads are hidden, and each true value opens a new
            // dialog instance.
            new SubscriptionDialog(activity).show();
            AdView adView = activity.getBinding().adView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
            AppUtilsKt.hide(adView);
            AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customAdView, "binding.imageViewCustomAd");
            // INVISIBLE keeps the custom ad view's layout space while hidden.
            customAdView.setVisibility(View.INVISIBLE);
        }
    }


    public PremiumStateObserver(MainActivity activity) {
        this.activity = activity;
    }
}
