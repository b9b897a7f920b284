/*
 * Opens the subscribe dialog with a ReloadAction bound to the profit/loss fragment. When the
 * fragment has no context, as when it is not attached, the click does nothing.
 */
package app.portfolio.dialog;

import android.content.Context;
import android.view.View;

import app.ui.dialog.SubscribeDialog;

public final class SubscriptionInfoClickListener implements View.OnClickListener {
    public final ProfitLossFragment fragment;

    public SubscriptionInfoClickListener(ProfitLossFragment profitLossFragment) {
        this.fragment = profitLossFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        if (context != null) {
            new SubscribeDialog(context, new ReloadAction(fragment)).show();
        }
    }
}
