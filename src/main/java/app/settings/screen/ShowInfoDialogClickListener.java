package app.settings.screen;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.dialog.AboutDialog;

/**
 * Shows the about dialog. A click while the fragment is detached does nothing.
 */
public final class ShowInfoDialogClickListener implements View.OnClickListener {
    public ShowInfoDialogClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment2 = fragment;
        int i = SettingsFragment.INITIAL_STATE;
        Context context = fragment2.getContext();
        if (context != null) {
            new AboutDialog(context).show();
        }
    }

    public final SettingsFragment fragment;

}
