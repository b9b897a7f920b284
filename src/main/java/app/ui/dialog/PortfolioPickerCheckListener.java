package app.ui.dialog;

import android.widget.CompoundButton;

public final class PortfolioPickerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PortfolioPickerDialog dialog;

    public PortfolioPickerCheckListener(PortfolioPickerDialog portfolioPickerDialog) {
        this.dialog = portfolioPickerDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Any check change, on or off, triggers updateViews(); the new state z is ignored.
        this.dialog.updateSaveButtonState();
    }
}
