package app.ui.dialog;

import android.view.View;

public final class ConfirmActionRunListener implements View.OnClickListener {
    public final ConfirmActionDialog dialog;

    public ConfirmActionRunListener(ConfirmActionDialog confirmActionDialog) {
        this.dialog = confirmActionDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmActionDialog dialog = this.dialog;
        // Callback runs first, then dismiss; an exception from it leaves the dialog open.
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }
}
