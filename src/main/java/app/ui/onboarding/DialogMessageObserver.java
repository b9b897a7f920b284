/*
 * Forwards each emitted pair of strings to purchase verification on the subscription view model.
 */
package app.ui.onboarding;

import androidx.lifecycle.Observer;

import com.talmelor.android.ui.screen.splash.SplashActivity;

import kotlin.Pair;

public final class DialogMessageObserver implements Observer {

    public final SplashActivity activity;

    public DialogMessageObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        Pair pair = (Pair) obj;
        String str = (String) pair.getFirst();
        String str2 = (String) pair.getSecond();
        // An empty second string becomes null, so ("a", "") verifies as ("a", null), while a
        // non-empty second string is passed unchanged.
        splashActivity.getSubscriptionViewModel().verifyPurchase(str, str2.length() == 0 ? null : str2);
    }
}
