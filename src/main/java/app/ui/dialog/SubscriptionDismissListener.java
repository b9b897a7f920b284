/*
 * Closes the SubscriptionDialog when the bound view is clicked, with no other action taken.
 */
package app.ui.dialog;

import android.view.View;

public final class SubscriptionDismissListener implements View.OnClickListener {
	public final SubscriptionDialog dialog;

	public SubscriptionDismissListener(SubscriptionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
