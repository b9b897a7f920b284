package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the subscription detail dialog without running the cancel subscription callback.
 */
public final class SubscriptionDetailDismissListener implements View.OnClickListener {
	public final SubscriptionDetailDialog dialog;

	public SubscriptionDetailDismissListener(SubscriptionDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		Dialog dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
	}
}
