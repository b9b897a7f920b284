/*
 * Click handler that invokes the ShareDialog's share callback and then dismisses the dialog, so
 * the callback runs before dismiss.
 */
package app.ui.dialog;

import android.view.View;

public final class ActionConfirmRunListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ActionConfirmRunListener(ShareDialog actionConfirmDialog) {
        this.dialog = actionConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getOnClickShare().invoke();
        dialog.dismiss();
    }
}
