package app.settings.screen;

import app.client.core.ui.base.BaseFragment;

/**
 * Observes a boolean and goes back on every emission, whether true or false.
 */
public final class RefreshObserver implements f.r.s {
    public RefreshObserver(AssetListFragment assetListFragment) {
        this.fragment = assetListFragment;
    }

    @Override
    public final void a(Object t) {
        BaseFragment baseFragment = fragment;
        Boolean bool = (Boolean) t;
        int i = AssetListFragment.DEFAULT_ARG;
        baseFragment.goBack();
    }

    public final AssetListFragment fragment;

}
