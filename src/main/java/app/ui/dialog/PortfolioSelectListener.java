package app.ui.dialog;

import android.view.View;

import com.talmelor.android.domain.model.common.Portfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PortfolioSelectListener implements View.OnClickListener {
    public final PortfolioPickerDialog dialog;

    public PortfolioSelectListener(PortfolioPickerDialog portfolioPickerDialog) {
        this.dialog = portfolioPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        PortfolioPickerDialog dialog = this.dialog;
        Portfolio portfolio = dialog.getPortfolio();
        // With no portfolio or no onSelect callback the click does nothing and the dialog stays
        // open.
        if (portfolio != null) {
            Function3<PortfolioPickerDialog, String, String, Unit> onSelect = dialog.getOnDeleteListener();
            if (onSelect != null) {
                // Name is passed before id.
                onSelect.invoke(dialog, portfolio.getName(), portfolio.getId());
            }
        }
    }
}
