/*
 * Click handler that turns the NotificationAllowDialog's switch on with setSwitchChecked(true);
 * repeated clicks never turn it off.
 */
package app.ui.dialog;

import android.view.View;

public final class SwitchDialogEnableListener implements View.OnClickListener {
    public final NotificationAllowDialog dialog;

    public SwitchDialogEnableListener(NotificationAllowDialog switchDialog) {
        this.dialog = switchDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.setSwitchChecked(true);
    }
}
