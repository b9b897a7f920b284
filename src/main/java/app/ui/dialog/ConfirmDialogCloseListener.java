/*
 * Click handler that closes its UpdateDialog by calling dismiss, with no callback involved.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmDialogCloseListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public ConfirmDialogCloseListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
