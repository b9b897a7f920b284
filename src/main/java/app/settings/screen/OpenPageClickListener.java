/*
 * Each click creates a new DeviceManagementFragment and hands it to the settings fragment's
 * openFragment, so no earlier instance is reused.
 */
package app.settings.screen;

import android.view.View;

import app.ui.devices.DeviceManagementFragment;

public final class OpenPageClickListener implements View.OnClickListener {
    public OpenPageClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.openFragment(new DeviceManagementFragment());
    }

    public final SettingsFragment fragment;

}
