/*
 * Click handler that closes its WheelPickerDialog by calling dismiss, without picking any item.
 */
package app.ui.dialog;

import android.view.View;

public final class WheelPickerDismissListener implements View.OnClickListener {
    public final WheelPickerDialog dialog;

    public WheelPickerDismissListener(WheelPickerDialog wheelPickerDialog) {
        this.dialog = wheelPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
