package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
	}
}
