/*
 * Shows an untitled two-button confirmation alert for resetting the portfolio, built from string
 * resources. Confirming runs ResetPortfolioDismissTrueListener on this dialog, and cancelling uses
 * the shared DismissOnlyListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import app.util.AppUtilsKt;

import com.talmelor.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPortfolioClickListener implements View.OnClickListener {
	public final ResetPortfolioDialog dialog;

	public ResetPortfolioClickListener(ResetPortfolioDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		Context context = dialog.getContext();
		String message = dialog.getString(R.string.reset_portfolio_history_opt_2_text);
		String positiveText = dialog.getString(R.string.reset);
		String negativeText = dialog.getString(R.string.cancel);
		Intrinsics.checkNotNullExpressionValue(context, "context");
		// The title argument is null here, so only the message and the two button texts are
		// supplied to the alert.
		AppUtilsKt.showAlertDialog(context, positiveText, new ResetPortfolioDismissTrueListener(dialog),
				negativeText, DismissOnlyListener.INSTANCE, message, null, null, null,
				R.style.AlertDialogThemeTwoButton, 224);
	}
}
