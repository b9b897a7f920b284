/*
 * Submit click handler for UnitCostEditDialog. It reads the integer and fraction fields, joins
 * them with the dialog's combineAmount, and passes the resulting string to the submit callback.
 * The dialog is dismissed after every click, whether or not a callback is set.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.binding.EditFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AmountInputSubmitListener implements View.OnClickListener {
    public final EditFormBinding binding;
    public final UnitCostEditDialog dialog;

    public AmountInputSubmitListener(UnitCostEditDialog dialog, EditFormBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Function1<String, Unit> onSubmit = dialog.getOnSubmit();
        // The fields are read and combined only when a submit callback exists; without one,
        // nothing is parsed.
        if (onSubmit != null) {
            // Empty parts count as "0"
            String integerPart = binding.editTextUnitCostOptional.getText().toString();
            String integer = integerPart.length() == 0 ? "0" : integerPart;
            String decimalPart = binding.editTextUnitCostOptionalFraction.getText().toString();
            // Example: integer "12" with an empty decimal field becomes combineAmount("12", "0").
            String amount = dialog.combineAmount(integer, decimalPart.length() != 0 ? decimalPart : "0");
            // A null result from combineAmount is sent as "0.0".
            onSubmit.invoke(amount == null ? "0.0" : amount);
        }
        // This runs even without a submit callback, so a submit click always closes the dialog.
        dialog.dismiss();
    }
}
