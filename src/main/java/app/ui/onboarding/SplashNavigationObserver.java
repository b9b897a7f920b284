/*
 * Leaves the splash screen once an entry point is emitted. It opens the main screen for the main
 * entry point and the onboarding screen for anything else.
 */
package app.ui.onboarding;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.talmelor.android.ui.screen.MainActivity;
import com.talmelor.android.ui.screen.splash.OnBoardingActivity;
import com.talmelor.android.ui.screen.splash.SplashActivity;

import app.account.EntryPoint;

public final class SplashNavigationObserver implements Observer {

    public final SplashActivity activity;

    public final String notificationSource;

    public SplashNavigationObserver(SplashActivity splashActivity, String str) {
        this.activity = splashActivity;
        this.notificationSource = str;
    }

    @Override
    public final void onChanged(Object obj) {
        EntryPoint entryPoint = (EntryPoint) obj;
        if (entryPoint == EntryPoint.MAIN) {
            Intent intent = new Intent(activity, MainActivity.class);
            // Only whether a notification source was given matters; its text is not passed on,
            // just a true flag.
            if (notificationSource != null) {
                intent.putExtra("FROM_NOTIFICATION", true);
            }
            activity.startActivity(intent);
            // Finishing removes the splash screen from the back stack, so pressing back does not
            // return to it.
            activity.finish();
            return;
        }
        // Any other value, null included, leads to onboarding.
        activity.startActivity(new Intent(activity, OnBoardingActivity.class));
        activity.finish();
    }
}
