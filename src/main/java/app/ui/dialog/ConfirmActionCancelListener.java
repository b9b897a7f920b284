/*
 * Click handler that closes its ReviewDialog by calling dismiss, without running the review
 * callback.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmActionCancelListener implements View.OnClickListener {
    public final ReviewDialog dialog;

    public ConfirmActionCancelListener(ReviewDialog confirmActionDialog) {
        this.dialog = confirmActionDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
