/*
 * Starts the billing client connection once the update dialog it is attached to is dismissed, so
 * the purchase flow continues after the user closes it.
 */
package app.ui.onboarding;

import android.content.DialogInterface;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.ui.screen.splash.SplashActivity;

import app.billing.events.BillingSetupListener;

public final class UpdateDismissListener implements DialogInterface.OnDismissListener {

    public final SplashActivity activity;

    public UpdateDismissListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SplashActivity splashActivity = this.activity;
        PurchaseViewModel purchaseViewModel = splashActivity.getPurchaseViewModel();
        // A new setup listener wraps the purchase view model, the same call the update state
        // observer makes in its first branch.
        purchaseViewModel.getBillingClient().startConnection(new BillingSetupListener(purchaseViewModel));
    }
}
