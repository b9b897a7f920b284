/*
 * Completion callback for Mobile Ads initialization. Once the SDK reports it is ready, it loads a
 * default banner request into the main activity's ad view and makes that view visible.
 */
package app.ui.main;

import com.google.android.gms.ads.AdView;
import com.talmelor.android.ui.screen.MainActivity;

import app.util.AppUtilsKt;

public final class AdViewLoadedListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final MainActivity activity;


    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "it");
        activity.getBinding().adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        AdView adView = activity.getBinding().adView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
        // The view is shown right after loadAd is called, without waiting for the ad content to
        // arrive.
        AppUtilsKt.show(adView);
    }


    public AdViewLoadedListener(MainActivity activity) {
        this.activity = activity;
    }
}
