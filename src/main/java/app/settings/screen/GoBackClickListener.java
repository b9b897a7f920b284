/*
 * Calls goBack on the asset list fragment when clicked; RefreshObserver triggers the same call
 * from a live data emission.
 */
package app.settings.screen;

import android.view.View;

public final class GoBackClickListener implements View.OnClickListener {
    public GoBackClickListener(AssetListFragment assetListFragment) {
        this.fragment = assetListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.goBack();
    }

    public final AssetListFragment fragment;

}
