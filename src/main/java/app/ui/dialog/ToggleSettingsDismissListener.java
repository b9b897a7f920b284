package app.ui.dialog;

import android.view.View;

/**
 * Closes the toggle settings dialog without reporting the switch state.
 */
public final class ToggleSettingsDismissListener implements View.OnClickListener {
    public final ToggleSettingsDialog dialog;

    public ToggleSettingsDismissListener(ToggleSettingsDialog toggleSettingsDialog) {
        this.dialog = toggleSettingsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
