/*
 * On click, invokes the SubscriptionDetailDialog's cancel-subscription callback, then dismisses
 * the dialog once the callback returns.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmResetListener implements View.OnClickListener {
	public final SubscriptionDetailDialog dialog;

	public ConfirmResetListener(SubscriptionDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.getOnClickCancelSubscription().invoke();
		dialog.dismiss();
	}
}
