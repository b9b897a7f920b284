package app.ui.main;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdView;
import com.talmelor.android.ui.screen.MainActivity;

import f.r.s;

import app.ui.dialog.SubscriptionDialog;
import app.util.AppUtilsKt;

public final class PremiumStateObserver implements s {
    public final MainActivity activity;


    @Override
    public final void a(Object obj) {
        MainActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        String str = MainActivity.TAG;
        l.o.b.k_2.g(activity, "this$0");
        l.o.b.k_2.f(bool, "it");
        // Only true acts; false leaves the ad views as they are and never brings them back.
        if (bool.booleanValue()) {
            new SubscriptionDialog(activity).show();
            AdView adView = activity.getBinding().adView;
            l.o.b.k_2.f(adView, "binding.adView");
            AppUtilsKt.hide(adView);
            AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
            l.o.b.k_2.f(customAdView, "binding.imageViewCustomAd");
            l.o.b.k_2.g(customAdView, "<this>");
            // 4 is View.INVISIBLE, so the custom ad view keeps its layout space while hidden.
            customAdView.setVisibility(4);
        }
    }


    public PremiumStateObserver(MainActivity activity) {
        this.activity = activity;
    }
}
