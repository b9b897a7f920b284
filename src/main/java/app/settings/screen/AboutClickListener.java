/*
 * Opens the about dialog on click, built on the fragment's context; when the fragment has no
 * context, the click does nothing.
 */
package app.settings.screen;

import android.content.Context;
import android.view.View;

import app.ui.dialog.AboutDialog;

public final class AboutClickListener implements View.OnClickListener {
    public AboutClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = fragment.getContext();
        if (context != null) {
            new AboutDialog(context).show();
        }
    }

    public final SettingsFragment fragment;

}
