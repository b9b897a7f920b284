/*
 * Click handler that passes the CreatePortfolioDialog's current portfolio to the delete callback,
 * with the dialog first, then the portfolio's name, then its id. It does not dismiss the dialog
 * itself.
 */
package app.ui.dialog;

import android.view.View;

import com.talmelor.android.domain.model.common.Portfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PortfolioSelectListener implements View.OnClickListener {
    public final CreatePortfolioDialog dialog;

    public PortfolioSelectListener(CreatePortfolioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Portfolio portfolio = dialog.getPortfolio();
        // With no portfolio or no onDelete callback the click does nothing and the dialog stays
        // open.
        if (portfolio != null) {
            Function3<CreatePortfolioDialog, String, String, Unit> onDelete = dialog.getOnDeleteListener();
            if (onDelete != null) {
                // Name comes before id here, the reverse of the order the save callback in
                // PortfolioEditSubmitListener uses.
                onDelete.invoke(dialog, portfolio.getName(), portfolio.getId());
            }
        }
    }
}
