/*
 * Closes the ResetPortfolioDialog when the bound view is clicked; no reset action is triggered.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
	public final ResetPortfolioDialog dialog;

	public DismissDialogListener(ResetPortfolioDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
