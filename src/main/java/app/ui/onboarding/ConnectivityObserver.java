/*
 * Reacts to connectivity changes on the splash screen by choosing how purchases get checked.
 */
package app.ui.onboarding;

import androidx.lifecycle.Observer;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.ui.screen.splash.SplashActivity;

import app.billing.events.QueryPurchasesCoroutineKt;

import kotlin.Pair;

public final class ConnectivityObserver implements Observer {

    public final SplashActivity activity;

    public ConnectivityObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        Boolean isConnected = (Boolean) obj;
        if (isConnected) {
            PurchaseViewModel purchaseViewModel = splashActivity.getPurchaseViewModel();
            // Online, purchases are queried only when the billing client reports ready; otherwise
            // a pair of empty strings is posted as the purchase result in place of a query.
            if (purchaseViewModel.getBillingClient().isReady()) {
                QueryPurchasesCoroutineKt.queryPurchases(purchaseViewModel);
            } else {
                purchaseViewModel.purchaseResult.postValue(new Pair<>("", ""));
            }
        } else {
            // Offline, billing is skipped and verification runs at once with an empty first
            // argument and null.
            splashActivity.getSubscriptionViewModel().verifyPurchase("", null);
        }
    }
}
