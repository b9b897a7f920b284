/*
 * Click handler that closes its SupportDialog by calling dismiss, without sending anything.
 */
package app.ui.dialog;

import android.view.View;

public final class ValueEntryDismissListener implements View.OnClickListener {
    public final SupportDialog dialog;

    public ValueEntryDismissListener(SupportDialog valueEntryDialog) {
        this.dialog = valueEntryDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
