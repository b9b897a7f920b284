/*
 * Reacts to a new asset list for the search screen. It stores the list on the fragment, then
 * either re-applies the current search text to it or, with an empty search box, shows it
 * unfiltered in the adapter. An empty list is ignored, so the fragment keeps its previous list and
 * display.
 */
package app.asset.detail;

import app.assets.select.model.AssetListItemModel;

import app.ui.binding.AssetListBinding;
import app.assets.select.adapter.AssetListAdapter;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AssetListFilterObserver implements Observer {
    public final AssetListBinding binding;
    public final AssetSearchFragment fragment;

    public AssetListFilterObserver(AssetSearchFragment assetSearchFragment, AssetListBinding assetListBinding) {
        this.fragment = assetSearchFragment;
        this.binding = assetListBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        List<AssetListItemModel> assetList = (List) obj;
        if (!assetList.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(assetList, "assetList");
            fragment.setAssetList(assetList);
            CharSequence text = binding.searchEditText.getText();
            // Non-empty search text hands filtering to filterAssets, with text "bt" passing "bt"
            // and the new list. The early return keeps the unfiltered list from overwriting the
            // filtered result.
            if (!(text == null || text.length() == 0)) {
                fragment.filterAssets(binding.searchEditText.getText().toString(), assetList);
                return;
            }
            AssetListAdapter adapter = fragment.getAdapter();
            if (adapter != null) {
                adapter.items = assetList;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
