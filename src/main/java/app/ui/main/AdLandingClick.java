/*
 * Click handler that opens a custom ad's landing URL in whatever app handles the standard VIEW
 * intent, starting it from the main activity.
 */
package app.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talmelor.android.domain.model.customads.AdsResponse;
import com.talmelor.android.ui.screen.MainActivity;

public final class AdLandingClick implements View.OnClickListener {
    public final AdsResponse ad;
    public final MainActivity activity;


    @Override
    public final void onClick(View view) {
        // AdsResponseObserver attaches this handler only when the landing URL is non-empty.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ad.getLandingUrl())));
    }


    public AdLandingClick(MainActivity activity, AdsResponse ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
