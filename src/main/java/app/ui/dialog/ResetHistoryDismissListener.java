/*
 * Closes the ResetHistoryDialog when the bound view is clicked; neither option callback is run.
 */
package app.ui.dialog;

import android.view.View;

public final class ResetHistoryDismissListener implements View.OnClickListener {
	public final ResetHistoryDialog dialog;

	public ResetHistoryDismissListener(ResetHistoryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
