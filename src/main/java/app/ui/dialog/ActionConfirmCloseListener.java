/*
 * Click handler that closes the ShareDialog it was given by calling dismiss, with no share
 * callback run first.
 */
package app.ui.dialog;

import android.view.View;

public final class ActionConfirmCloseListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ActionConfirmCloseListener(ShareDialog actionConfirmDialog) {
        this.dialog = actionConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
