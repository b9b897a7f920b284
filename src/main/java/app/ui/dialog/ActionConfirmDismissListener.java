/*
 * Click handler that dismisses its ShareDialog and runs nothing else; its body matches
 * ActionConfirmCloseListener's.
 */
package app.ui.dialog;

import android.view.View;

public final class ActionConfirmDismissListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ActionConfirmDismissListener(ShareDialog actionConfirmDialog) {
        this.dialog = actionConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
