package app.settings.screen;

import android.view.View;

import app.client.core.ui.base.BaseFragment;

/**
 * Click handler that navigates back from the asset list through goBack. The clicked view is
 * ignored.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public CallbackClickListener(AssetListFragment assetListFragment) {
        this.fragment = assetListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = fragment;
        int i = AssetListFragment.DEFAULT_ARG;
        baseFragment.goBack();
    }

    public final AssetListFragment fragment;

}
