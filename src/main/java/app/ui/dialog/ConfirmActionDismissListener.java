/*
 * Click handler that dismisses its ReviewDialog and does nothing else; its body matches
 * ConfirmActionCancelListener's.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmActionDismissListener implements View.OnClickListener {
    public final ReviewDialog dialog;

    public ConfirmActionDismissListener(ReviewDialog confirmActionDialog) {
        this.dialog = confirmActionDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
