/*
 * Asks for confirmation before removing a portfolio. A click builds a titled two-button alert from
 * string resources. The positive button is wired to ResetPortfolioResetListener for this dialog,
 * and the negative button to the shared DismissOnlyListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import app.util.AppUtilsKt;

import com.talmelor.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemovePortfolioClickListener implements View.OnClickListener {
	public final ResetPortfolioDialog dialog;

	public RemovePortfolioClickListener(ResetPortfolioDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		Context context = dialog.getContext();
		String title = dialog.getString(R.string.reset_history_opt_1_title);
		String message = dialog.getString(R.string.reset_portfolio_history_opt_3_text);
		String positiveText = dialog.getString(R.string.remove_portfolio_text);
		String negativeText = dialog.getString(R.string.cancel);
		// The context null check runs after the strings are read, just before showAlertDialog
		// needs the context.
		Intrinsics.checkNotNullExpressionValue(context, "context");
		AppUtilsKt.showAlertDialog(context, positiveText, new ResetPortfolioResetListener(dialog),
				negativeText, DismissOnlyListener.INSTANCE, message, null, null, title,
				R.style.AlertDialogThemeTwoButton, 96);
	}
}
