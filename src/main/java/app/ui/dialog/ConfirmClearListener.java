/*
 * On click, runs the ResetHistoryDialog's first option callback and then dismisses that dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmClearListener implements View.OnClickListener {
	public final ResetHistoryDialog dialog;

	public ConfirmClearListener(ResetHistoryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.getOnClickOption1().invoke();
		dialog.dismiss();
	}
}
