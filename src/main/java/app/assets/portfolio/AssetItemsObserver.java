/*
 * Pushes each new asset list into the fragment's AssetListAdapter and redraws every row.
 */
package app.assets.portfolio;

import androidx.lifecycle.Observer;

import java.util.List;

import app.assets.ui.list.AssetListAdapter;

public final class AssetItemsObserver implements Observer<List> {
    public final AssetsFragment fragment;

    public AssetItemsObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(List list) {
        List list2 = list;
        AssetListAdapter assetAdapter = fragment.getAssetAdapter();
        // If the adapter does not exist yet, the list is dropped rather than kept for later. The
        // adapter stores the list reference itself.
        if (assetAdapter != null) {
            assetAdapter.items = list2;
            assetAdapter.notifyDataSetChanged();
        }
    }
}
