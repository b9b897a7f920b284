package app.ui.dialog;

import android.view.View;

/**
 * Dismisses the confirm dialog without running any callback.
 */
public final class ConfirmDialogDismissListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public ConfirmDialogDismissListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
