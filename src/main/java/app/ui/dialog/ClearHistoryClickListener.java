/*
 * On click, runs the ResetHistoryDialog's second option callback, then dismisses the dialog, so
 * the callback fires while the dialog is still shown.
 */
package app.ui.dialog;

import android.view.View;

public final class ClearHistoryClickListener implements View.OnClickListener {
	public final ResetHistoryDialog dialog;

	public ClearHistoryClickListener(ResetHistoryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.getOnClickOption2().invoke();
		dialog.dismiss();
	}
}
