/*
 * Click handler that closes its TextEntryDialog by calling dismiss and runs no callback.
 */
package app.ui.dialog;

import android.view.View;

public final class TextEntryDismissListener implements View.OnClickListener {
    public final TextEntryDialog dialog;

    public TextEntryDismissListener(TextEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
