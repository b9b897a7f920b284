/*
 * Applies each emitted locale string to the splash activity through the withLocale helper, with no
 * check on the value.
 */
package app.ui.onboarding;

import androidx.lifecycle.Observer;

import com.talmelor.android.ui.screen.splash.SplashActivity;

public final class LocaleObserver implements Observer {

    public final SplashActivity activity;

    public LocaleObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String locale = (String) obj;
        app.util.AppUtilsKt.withLocale(activity, locale);
    }
}
