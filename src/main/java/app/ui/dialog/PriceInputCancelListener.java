/*
 * Cancel click handler for PriceInputDialog. It runs the cancel callback when one is set, then
 * dismisses the dialog in every case, the same steps as AmountInputCancelListener.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceInputCancelListener implements View.OnClickListener {
    public final PriceInputDialog dialog;

    public PriceInputCancelListener(PriceInputDialog priceInputDialog) {
        this.dialog = priceInputDialog;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> onCancel = dialog.getOnCancel();
        if (onCancel != null) {
            onCancel.invoke();
        }
        dialog.dismiss();
    }
}
