/*
 * Handles a freshly loaded asset list for the search screen. It stores the list on the fragment
 * and, when an adapter exists, pushes it there, adding a trailing dummy entry if the view model's
 * showDummyAsset flag is set. Unlike the filter observer, it ignores any search text. An empty
 * list is skipped entirely.
 */
package app.asset.detail;

import app.prefs.AssetType;

import app.prefs.AppPreferences;
import app.assets.select.adapter.AssetListAdapter;
import app.assets.select.model.AssetListItemModel;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AssetListLoadedObserver implements Observer {
    public final AssetSearchFragment fragment;

    public AssetListLoadedObserver(AssetSearchFragment assetSearchFragment) {
        this.fragment = assetSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<AssetListItemModel> assetList = (List) obj;
        if (!assetList.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(assetList, "assetList");
            // setAssetList runs before the adapter check, so the stored list is updated even when
            // nothing can be displayed.
            fragment.setAssetList(assetList);
            AssetListAdapter adapter = fragment.getAdapter();
            if (adapter != null) {
                // The dummy entry goes into a new copy and always sits last. assetList
                // keeps the list without it, and with no adapter nothing is shown.
                if (fragment.getViewModel().showDummyAsset) {
                    List arrayList = new ArrayList();
                    arrayList.addAll(assetList);
                    // For example, three loaded assets give the adapter four rows, the fourth
                    // being the OTHER-typed dummy with the false flag.
                    arrayList.add(new AssetListItemModel(AssetType.OTHER, AppPreferences.DUMMY_ASSET, false));
                    assetList = arrayList;
                }
                adapter.items = assetList;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
