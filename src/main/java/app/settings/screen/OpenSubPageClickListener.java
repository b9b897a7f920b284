package app.settings.screen;

import android.view.View;

import app.client.core.ui.base.BaseFragment;

/**
 * Opens a new asset list fragment on every click.
 */
public final class OpenSubPageClickListener implements View.OnClickListener {
    public OpenSubPageClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = fragment;
        int i = SettingsFragment.INITIAL_STATE;
        baseFragment.openFragment(new AssetListFragment());
    }

    public final SettingsFragment fragment;

}
