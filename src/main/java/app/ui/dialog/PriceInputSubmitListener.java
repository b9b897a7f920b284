/*
 * Submit click handler for PriceInputDialog. It reads the price's integer and fraction fields,
 * joins them through the dialog's combineAmount, and sends the string to the submit callback. The
 * dialog is dismissed even when no callback is set.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.binding.PriceEntryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceInputSubmitListener implements View.OnClickListener {
    public final PriceEntryBinding binding;
    public final PriceInputDialog dialog;

    public PriceInputSubmitListener(PriceInputDialog priceInputDialog, PriceEntryBinding priceEntryBinding) {
        this.dialog = priceInputDialog;
        this.binding = priceEntryBinding;
    }

    @Override
    public final void onClick(View view) {
        Function1<String, Unit> onSubmit = dialog.getOnSubmit();
        if (onSubmit != null) {
            // Empty parts count as "0"
            String integerPart = binding.editTextUnitCost.getText().toString();
            String integer = integerPart.length() == 0 ? "0" : integerPart;
            String decimalPart = binding.editTextUnitCostFraction.getText().toString();
            // Example: "5" with an empty fraction field reaches combineAmount as ("5", "0").
            String price = dialog.combineAmount(integer, decimalPart.length() != 0 ? decimalPart : "0");
            // If combineAmount returns null, "0.0" is submitted in its place.
            onSubmit.invoke(price == null ? "0.0" : price);
        }
        dialog.dismiss();
    }
}
