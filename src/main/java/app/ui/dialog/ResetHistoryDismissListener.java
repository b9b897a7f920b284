package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the reset history dialog without running either option's callback.
 */
public final class ResetHistoryDismissListener implements View.OnClickListener {
	public final ResetHistoryDialog dialog;

	public ResetHistoryDismissListener(ResetHistoryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		Dialog dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
	}
}
