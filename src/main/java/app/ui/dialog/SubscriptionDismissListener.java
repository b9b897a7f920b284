package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
	}
}
