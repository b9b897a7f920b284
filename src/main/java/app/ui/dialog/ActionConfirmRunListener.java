package app.ui.dialog;

import android.view.View;

public final class ActionConfirmRunListener implements View.OnClickListener {
    public final ActionConfirmDialog dialog;

    public ActionConfirmRunListener(ActionConfirmDialog actionConfirmDialog) {
        this.dialog = actionConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        ActionConfirmDialog dialog = this.dialog;
        // Callback runs first, then dismiss; an exception from it leaves the dialog open.
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }
}
