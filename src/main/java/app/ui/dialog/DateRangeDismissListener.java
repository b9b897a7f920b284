package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import l.o.b.k_2;

/**
 * Closes the date range dialog without applying any selected range.
 */
public final class DateRangeDismissListener implements View.OnClickListener {
	public final DateRangeDialog dialog;

	public DateRangeDismissListener(DateRangeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		Dialog dialog = this.dialog;
		k_2.g(dialog, "this$0");
		dialog.dismiss();
	}
}
