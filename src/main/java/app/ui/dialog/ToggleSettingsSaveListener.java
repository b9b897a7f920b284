/*
 * Click handler that passes the settings switch's checked state to the ResetHistoryGenericDialog's
 * reset callback, then dismisses the dialog. The switch is read at click time, so the last toggle
 * counts.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.binding.SettingsBinding;

public final class ToggleSettingsSaveListener implements View.OnClickListener {
    public final SettingsBinding binding;
    public final ResetHistoryGenericDialog dialog;

    public ToggleSettingsSaveListener(ResetHistoryGenericDialog toggleSettingsDialog, SettingsBinding settingsBinding) {
        this.dialog = toggleSettingsDialog;
        this.binding = settingsBinding;
    }

    @Override
    public final void onClick(View view) {
        dialog.getOnClickReset().invoke(binding.switchView.isChecked());
        dialog.dismiss();
    }
}
