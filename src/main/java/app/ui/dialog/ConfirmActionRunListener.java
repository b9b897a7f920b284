/*
 * Click handler that invokes the ReviewDialog's review callback and only then dismisses the
 * dialog. The callback is fetched and called with no null check.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmActionRunListener implements View.OnClickListener {
    public final ReviewDialog dialog;

    public ConfirmActionRunListener(ReviewDialog confirmActionDialog) {
        this.dialog = confirmActionDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.getOnClickReview().invoke();
        dialog.dismiss();
    }
}
