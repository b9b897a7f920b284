package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the first option's callback, then dismisses the dialog.
 */
public final class ConfirmClearListener implements View.OnClickListener {
	public final ResetHistoryDialog dialog;

	public ConfirmClearListener(ResetHistoryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ResetHistoryDialog dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.getOnClickOption1().invoke();
		dialog.dismiss();
	}
}
