/*
 * Shows each emitted string as a toast on the splash activity, so any message posted to the
 * observed source reaches the user as is.
 */
package app.ui.onboarding;

import androidx.lifecycle.Observer;

import com.talmelor.android.ui.screen.splash.SplashActivity;

public final class SplashMessageObserver implements Observer {

    public final SplashActivity activity;

    public SplashMessageObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String message = (String) obj;
        app.util.AppUtilsKt.showToast(activity, message);
    }
}
