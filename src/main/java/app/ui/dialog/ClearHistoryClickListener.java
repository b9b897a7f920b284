package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the second option's callback, then dismisses the dialog.
 */
public final class ClearHistoryClickListener implements View.OnClickListener {
	public final ResetHistoryDialog dialog;

	public ClearHistoryClickListener(ResetHistoryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ResetHistoryDialog dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.getOnClickOption2().invoke();
		dialog.dismiss();
	}
}
