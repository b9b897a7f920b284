/*
 * Save click handler for CreatePortfolioDialog. It passes the dialog, a portfolio id, the typed
 * name and the consolidate switch state to the submit callback. An existing portfolio supplies its
 * own id. With no callback set, nothing happens, and this handler never dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.binding.PortfolioEditBinding;

import com.talmelor.android.domain.model.common.Portfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PortfolioEditSubmitListener implements View.OnClickListener {
    public final PortfolioEditBinding binding;
    public final CreatePortfolioDialog dialog;

    public PortfolioEditSubmitListener(CreatePortfolioDialog dialog, PortfolioEditBinding portfolioEditBinding) {
        this.dialog = dialog;
        this.binding = portfolioEditBinding;
    }

    @Override
    public final void onClick(View view) {
        Portfolio portfolio = dialog.getPortfolio();
        // result stays null unless the callback ran with a real id. That null is what sends
        // control to the empty-id branch below, which checks for the callback again.
        Unit result = null;
        if (portfolio != null) {
            Function4<CreatePortfolioDialog, String, String, Boolean, Unit> onSave = dialog.getOnSubmitListener();
            if (onSave != null) {
                onSave.invoke(dialog, portfolio.getId(), binding.editTextPortfolioName.getText().toString(), binding.switchViewConsolidate.isChecked());
                result = Unit.INSTANCE;
            }
        }
        // Without an existing portfolio the id is sent empty
        if (result == null) {
            Function4<CreatePortfolioDialog, String, String, Boolean, Unit> onSave = dialog.getOnSubmitListener();
            if (onSave != null) {
                onSave.invoke(dialog, "", binding.editTextPortfolioName.getText().toString(), binding.switchViewConsolidate.isChecked());
            }
        }
    }
}
