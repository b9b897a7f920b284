package app.settings.screen;

import android.content.Context;
import android.view.View;

import app.ui.dialog.SupportDialog;

/**
 * Opens the support dialog, but only while the fragment has a context.
 */
public final class ShowDialogClickListener implements View.OnClickListener {
    public ShowDialogClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = fragment;
        int i = SettingsFragment.INITIAL_STATE;
        Context context = settingsFragment.getContext();
        if (context != null) {
            SupportDialog supportDialog = new SupportDialog(context, new SendSupportMessageAction(settingsFragment));
            // Kept in settingsStore so ContactResultObserver can call validateInput on it when the
            // send result arrives.
            settingsFragment.settingsStore = supportDialog;
            supportDialog.show();
        }
    }

    public final SettingsFragment fragment;

}
