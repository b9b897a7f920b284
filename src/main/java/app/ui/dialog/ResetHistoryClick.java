/*
 * Click handler on the reset-portfolio dialog that asks for confirmation in an alert instead of
 * resetting directly.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.talmelor.android.R;

import app.util.AppUtilsKt;

public final class ResetHistoryClick implements View.OnClickListener {
    public final ResetPortfolioDialog owner;


    @Override
    public final void onClick(View view) {
        Context context = owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The alert is built from the dialog's context and strings. It has a reset button handled
        // by a ResetPortfolioDismissFalseListener bound to this owner, a cancel button that only
        // dismisses, the option-one message and title, and the two-button theme.
        AppUtilsKt.showAlertDialog(context, owner.getString(R.string.reset), new ResetPortfolioDismissFalseListener(owner), owner.getString(R.string.cancel), DismissOnlyListener.INSTANCE, owner.getString(R.string.reset_portfolio_history_opt_1_text), null, null, owner.getString(R.string.reset_history_opt_1_title), R.style.AlertDialogThemeTwoButton, 96);
    }


    public ResetHistoryClick(ResetPortfolioDialog owner) {
        this.owner = owner;
    }
}
