/*
 * Observer that decides which of the main screen's two ad slots is visible each time a new ad
 * answer arrives. The account flag is checked first. A non-empty image URL with a live connection
 * then shows the custom image ad through Glide, a connected state with no URL falls back to the
 * Mobile Ads banner through AdViewLoadedListener, and being offline hides both. Any exception
 * while setting up the custom ad is reported to Crashlytics and hides both slots.
 */
package app.ui.main;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdView;
import com.talmelor.android.domain.model.customads.AdsResponse;
import com.talmelor.android.ui.screen.MainActivity;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.util.AppUtilsKt;

public final class AdsResponseObserver implements Observer {
    public final MainActivity activity;



    @Override
    public final void onChanged(Object obj) {
        AdsResponse ad = (AdsResponse) obj;
        // An account without ads (the account answer's adsEnabled) gets neither ad.
        if (!activity.getPreferences().isAdsEnabled()) {
            AppUtilsKt.hide(activity.getBinding().adView);
            AppUtilsKt.hide(activity.getBinding().imageViewCustomAd);
            return;
        }
        // For example, an adUrl of "" while connected leads to the banner path. A non-empty adUrl
        // while offline still hides both slots, because connectivity is checked before the URL is
        // used.
        boolean hasAdUrl = false;
        if (ad.getAdUrl().length() > 0) {
            hasAdUrl = true;
        }
        if (!hasAdUrl || !activity.getNetworkState().isConnected()) {
            if (activity.getNetworkState().isConnected()) {
                AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
                AppUtilsKt.hide(customAdView);
                // no custom ad: initialize the Mobile Ads SDK, the banner is loaded once it completes
                AdViewLoadedListener listener = new AdViewLoadedListener(activity);
                MobileAds.initialize(activity, listener);
            } else {
                AdView adView = activity.getBinding().adView;
                AppUtilsKt.hide(adView);
                AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
                AppUtilsKt.hide(customAdView);
            }
        } else {
            try {
                AdView adView = activity.getBinding().adView;
                AppUtilsKt.hide(adView);
                AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
                AppUtilsKt.show(customAdView);
                // Memory and disk caching are both turned off, so the image is loaded anew for
                // each observed answer.
                Glide.with(activity).load(ad.getAdUrl()).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter()
                        .into(activity.getBinding().imageViewCustomAd);
                // An empty landing URL clears any listener left from an earlier ad, so tapping the
                // image cannot open a stale link.
                if (ad.getLandingUrl().length() > 0) {
                    activity.getBinding().imageViewCustomAd.setOnClickListener(new AdLandingClick(activity, ad));
                } else {
                    activity.getBinding().imageViewCustomAd.setOnClickListener(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // record the failure as a non-fatal crash report
                FirebaseCrashlytics.getInstance().recordException(e);
                // On failure both slots are hidden, leaving no ad at all instead of a half-set-up
                // custom view.
                AdView adView = activity.getBinding().adView;
                AppUtilsKt.hide(adView);
                AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
                AppUtilsKt.hide(customAdView);
            }
        }
    }


    public AdsResponseObserver(MainActivity activity) {
        this.activity = activity;
    }
}
