/*
 * Closes the DateRangeDialog when the bound view is clicked, without applying any selection.
 */
package app.ui.dialog;

import android.view.View;

public final class DateRangeDismissListener implements View.OnClickListener {
	public final DateRangeDialog dialog;

	public DateRangeDismissListener(DateRangeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
