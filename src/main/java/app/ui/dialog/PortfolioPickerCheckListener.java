package app.ui.dialog;

import android.widget.CompoundButton;

public final class PortfolioPickerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreatePortfolioDialog dialog;

    public PortfolioPickerCheckListener(CreatePortfolioDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any check change, on or off, triggers updateSaveButtonState(); the new state isChecked is ignored.
        this.dialog.updateSaveButtonState();
    }
}
