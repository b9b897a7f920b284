/*
 * Confirm click handler for WheelPickerDialog. It passes the dialog and the item at the picker's
 * current position to the pick callback. Nothing happens if the item list is empty or the position
 * is negative, and the dialog is not dismissed here.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.binding.CurrencyUnitSelectorBinding;

public final class WheelPickerConfirmListener implements View.OnClickListener {
    public final CurrencyUnitSelectorBinding binding;
    public final WheelPickerDialog dialog;

    public WheelPickerConfirmListener(WheelPickerDialog wheelPickerDialog, CurrencyUnitSelectorBinding currencyUnitSelectorBinding) {
        this.dialog = wheelPickerDialog;
        this.binding = currencyUnitSelectorBinding;
    }

    @Override
    public final void onClick(View view) {
        if (!dialog.getItems().isEmpty() && binding.currencyPicker.getCurrentItemPosition() >= 0) {
            dialog.getOnPick().invoke(dialog, dialog.getItems().get(binding.currencyPicker.getCurrentItemPosition()));
        }
    }
}
