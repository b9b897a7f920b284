/*
 * Turns each emitted prompt type into one of three splash-screen actions. It can connect billing
 * at once. It can show an update dialog built with true that has no dismiss listener, so billing
 * is not started from here. Or it can show one built with false that connects billing when
 * dismissed and bumps a stored show count.
 */
package app.ui.onboarding;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.ui.screen.splash.SplashActivity;

import app.account.PromptType;
import app.account.SubscriptionViewModel;
import app.billing.events.BillingSetupListener;
import app.ui.dialog.UpdateDialog;

public final class UpdateStateObserver implements Observer {

    public final SplashActivity activity;

    public UpdateStateObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value maps to -1, and any other value's ordinal goes through the activity's
        // lookup table; a branch other than 1, 2 or 3 does nothing.
        int branch = obj == null ? -1 : SplashActivity.PromptTypeIndex.branchIndex[((PromptType) obj).ordinal()];
        if (branch != 1) {
            if (branch != 2) {
                if (branch == 3) {
                    Dialog dialog = new UpdateDialog(activity, false);
                    dialog.setOnDismissListener(new UpdateDismissListener(activity));
                    dialog.show();
                    SubscriptionViewModel subscriptionViewModel = activity.getSubscriptionViewModel();
                    // The count is read, incremented and written back, so a stored 2 becomes 3
                    // after this showing.
                    long showCount = subscriptionViewModel.getOptionalUpdateShowCount() + 1L;
                    subscriptionViewModel.localStorage.write("KEY_OPTIONAL_UPDATE_SHOW_COUNT", showCount, false);
                }
            } else {
                new UpdateDialog(activity, true).show();
            }
        } else {
            PurchaseViewModel purchaseViewModel = activity.getPurchaseViewModel();
            purchaseViewModel.getBillingClient().startConnection(new BillingSetupListener(purchaseViewModel));
        }
    }
}
