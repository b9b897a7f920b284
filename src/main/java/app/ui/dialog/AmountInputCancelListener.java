/*
 * Cancel click handler for UnitCostEditDialog. It runs the cancel callback when one is set, then
 * dismisses the dialog whether or not a callback existed.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AmountInputCancelListener implements View.OnClickListener {
    public final UnitCostEditDialog dialog;

    public AmountInputCancelListener(UnitCostEditDialog dialog) {
        this.dialog = dialog;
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
