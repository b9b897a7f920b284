/*
 * Closes the SubscriptionDetailDialog when the bound view is clicked; the cancel callback is not
 * run.
 */
package app.ui.dialog;

import android.view.View;

public final class SubscriptionDetailDismissListener implements View.OnClickListener {
	public final SubscriptionDetailDialog dialog;

	public SubscriptionDetailDismissListener(SubscriptionDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
