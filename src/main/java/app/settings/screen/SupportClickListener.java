package app.settings.screen;

import android.content.Context;
import android.view.View;

import app.ui.dialog.SupportDialog;

/**
 * Opens the support dialog, but only while the fragment has a context.
 */
public final class SupportClickListener implements View.OnClickListener {
    public SupportClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = fragment.getContext();
        if (context != null) {
            SupportDialog supportDialog = new SupportDialog(context, new SendSupportMessageAction(fragment));
            // Kept in supportDialog so ContactResultObserver can call validateInput on it when the
            // send result arrives.
            fragment.supportDialog = supportDialog;
            supportDialog.show();
        }
    }

    public final SettingsFragment fragment;

}
