package app.settings.screen;

import android.content.Context;
import android.view.View;

import app.ui.dialog.SubscribeDialog;
import app.ui.dialog.SubscriptionDetailDialog;

/**
 * Premium users see their subscription details. Everyone else is offered the subscribe dialog.
 */
public final class ShowConfirmClickListener implements View.OnClickListener {
    public ShowConfirmClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context;
        SettingsFragment settingsFragment = fragment;
        int i = SettingsFragment.INITIAL_STATE;
        // In both branches a detached fragment shows nothing.
        if (settingsFragment.getAppConfig().isUserPremium()) {
            Context context2 = settingsFragment.getContext();
            if (context2 != null) {
                new SubscriptionDetailDialog(context2, new OpenSubscriptionsAction(settingsFragment)).show();
                return;
            }
            return;
        }
        context = settingsFragment.getContext();
        if (context != null) {
            new SubscribeDialog(context, new RefreshMembershipAction(settingsFragment)).show();
        }
    }

    public final SettingsFragment fragment;

}
