/*
 * Any emission, whatever its value, sends the asset list fragment back through goBack, the same
 * call GoBackClickListener makes.
 */
package app.settings.screen;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public RefreshObserver(AssetListFragment assetListFragment) {
        this.fragment = assetListFragment;
    }

    @Override
    public final void onChanged(Object t) {
        fragment.goBack();
    }

    public final AssetListFragment fragment;

}
