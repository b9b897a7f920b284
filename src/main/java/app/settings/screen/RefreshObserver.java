package app.settings.screen;

import androidx.lifecycle.Observer;
import app.client.core.ui.base.BaseFragment;

/**
 * Observes a boolean and goes back on every emission, whether true or false.
 */
public final class RefreshObserver implements Observer {
    public RefreshObserver(AssetListFragment assetListFragment) {
        this.fragment = assetListFragment;
    }

    @Override
    public final void onChanged(Object t) {
        BaseFragment baseFragment = fragment;
        Boolean bool = (Boolean) t;
        int i = AssetListFragment.DEFAULT_ARG;
        baseFragment.goBack();
    }

    public final AssetListFragment fragment;

}
