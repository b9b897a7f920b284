/*
 * Opens a subscription dialog on click. A premium user gets the subscription detail dialog and
 * anyone else gets the subscribe dialog, each built with an action bound to the settings fragment.
 */
package app.settings.screen;

import android.content.Context;
import android.view.View;

import app.ui.dialog.SubscribeDialog;
import app.ui.dialog.SubscriptionDetailDialog;

public final class SubscriptionClickListener implements View.OnClickListener {
    public SubscriptionClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches need the fragment's context. When getContext returns null, as it does for
        // a detached fragment, the click does nothing.
        if (fragment.getAppConfig().isUserPremium()) {
            Context context = fragment.getContext();
            if (context != null) {
                new SubscriptionDetailDialog(context, new OpenSubscriptionsAction(fragment)).show();
                return;
            }
            return;
        }
        Context context = fragment.getContext();
        if (context != null) {
            new SubscribeDialog(context, new RefreshMembershipAction(fragment)).show();
        }
    }

    public final SettingsFragment fragment;

}
