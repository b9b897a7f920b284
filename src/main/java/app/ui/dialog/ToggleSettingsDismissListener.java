/*
 * Click handler that closes its ResetHistoryGenericDialog by calling dismiss, without running the
 * reset callback.
 */
package app.ui.dialog;

import android.view.View;

public final class ToggleSettingsDismissListener implements View.OnClickListener {
    public final ResetHistoryGenericDialog dialog;

    public ToggleSettingsDismissListener(ResetHistoryGenericDialog toggleSettingsDialog) {
        this.dialog = toggleSettingsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
