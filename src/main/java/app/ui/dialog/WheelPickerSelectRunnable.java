/*
 * Runnable that syncs the currency picker with the WheelPickerDialog's items. It finds the first
 * item the selector provider accepts and selects that position in the picker. When the optional
 * enabled provider accepts the selected item, it reports the picker's current item through the
 * pick callback at once.
 */
package app.ui.dialog;

import app.ui.binding.CurrencyUnitSelectorBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class WheelPickerSelectRunnable implements Runnable {
    public final CurrencyUnitSelectorBinding binding;
    public final WheelPickerDialog dialog;

    public WheelPickerSelectRunnable(CurrencyUnitSelectorBinding currencyUnitSelectorBinding, WheelPickerDialog wheelPickerDialog) {
        this.binding = currencyUnitSelectorBinding;
        this.dialog = wheelPickerDialog;
    }

    @Override
    public final void run() {
        WheelPicker wheelPicker = binding.currencyPicker;
        // Index of the first item matching the selection predicate, or -1
        Iterator iterator = dialog.getItems().iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // With no match the picker gets -1; for example, items [A, B] with neither
                // accepted leave index -1, not 2.
                index = -1;
                break;
            }
            Object item = iterator.next();
            if ((Boolean) dialog.getSelectorProvider().invoke(item)) {
                break;
            }
            index++;
        }
        wheelPicker.setSelectedItemPosition(index);
        Function1 autoSelect = dialog.getEnabledProvider();
        // The enabled check reads getSelectedItemPosition, while the pick reads
        // getCurrentItemPosition. A null enabled provider or an empty list skips the automatic
        // pick.
        if (autoSelect != null && !dialog.getItems().isEmpty() && ((Boolean) autoSelect.invoke(dialog.getItems().get(binding.currencyPicker.getSelectedItemPosition()))).booleanValue()) {
            dialog.getOnPick().invoke(dialog, dialog.getItems().get(binding.currencyPicker.getCurrentItemPosition()));
        }
    }
}
