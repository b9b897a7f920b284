package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import l.o.b.k_2;

/**
 * Closes the subscription dialog; no other action is taken.
 */
public final class SubscriptionDismissListener implements View.OnClickListener {
	public final SubscriptionDialog dialog;

	public SubscriptionDismissListener(SubscriptionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		Dialog dialog = this.dialog;
		k_2.g(dialog, "this$0");
		dialog.dismiss();
	}
}
