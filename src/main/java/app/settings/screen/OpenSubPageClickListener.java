/*
 * Each click creates a fresh AssetListFragment and passes it to the settings fragment's
 * openFragment.
 */
package app.settings.screen;

import android.view.View;

public final class OpenSubPageClickListener implements View.OnClickListener {
    public OpenSubPageClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.openFragment(new AssetListFragment());
    }

    public final SettingsFragment fragment;

}
