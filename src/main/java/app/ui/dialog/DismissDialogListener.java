package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the reset portfolio dialog without running any reset action.
 */
public final class DismissDialogListener implements View.OnClickListener {
	public final ResetPortfolioDialog dialog;

	public DismissDialogListener(ResetPortfolioDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		Dialog dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
	}
}
