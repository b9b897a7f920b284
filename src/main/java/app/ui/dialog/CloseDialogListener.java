/*
 * Closes the AboutDialog when the bound view is clicked; no other action is taken.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
	public final AboutDialog dialog;

	public CloseDialogListener(AboutDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
