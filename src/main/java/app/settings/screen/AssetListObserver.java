/*
 * Turns each emitted asset list into item models, hands them to the fragment's adapter, then
 * decides whether the search bar is shown. The search watcher receives the same model list that
 * was given to the adapter.
 */
package app.settings.screen;

import androidx.lifecycle.Observer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.domain.model.common.Asset;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.assets.select.adapter.AssetListAdapter;
import app.assets.select.model.AssetListItemModel;
import app.prefs.AssetType;
import app.ui.binding.AssetListBinding;
import app.util.AppUtilsKt;

public final class AssetListObserver implements Observer {
    public AssetListObserver(AssetListFragment assetListFragment) {
        this.fragment = assetListFragment;
    }

    @Override
    public final void onChanged(Object t) {
        LinearLayout searchLayout;
        List<Asset> list = (List) t;
        // Sized to the asset count, since exactly one model is added per asset.
        ArrayList items = new ArrayList(list.size());
        for (Asset asset : list) {
            // Falls back to OTHER when the type name does not match a constant
            AssetType type = AssetType.OTHER;
            try {
                // Whatever the lookup throws is swallowed, so no single asset can abort building
                // the list.
                type = Enum.valueOf(AssetType.class, "");
            } catch (Exception unused) {
            }
            items.add(new AssetListItemModel(type, asset, false));
        }
        List models = CollectionsKt.toMutableList(items);
        AssetListAdapter assetAdapter = fragment.getAssetAdapter();
        // Without an adapter the models are not shown, but the search bar logic below still runs.
        if (assetAdapter != null) {
            assetAdapter.items = models;
            assetAdapter.notifyDataSetChanged();
        }
        AssetListBinding binding = fragment.binding;
        if (binding != null) {
            // The search bar is only offered for long lists
            if (!models.isEmpty() && models.size() >= 20) {
                LinearLayout searchBar = binding.searchLayout;
                AppUtilsKt.show(searchBar);
                TextView searchText = binding.searchEditText;
                searchText.addTextChangedListener(new SearchTextWatcher(fragment, models, binding));
                binding.searchCloseButton.setOnClickListener(new ClearSearchClickListener(binding));
                return;
            }
            // Reached only with fewer than 20 models; a null binding returns before touching any
            // view.
            searchLayout = binding.searchLayout;
        } else {
            return;
        }
        AppUtilsKt.hide(searchLayout);
    }

    public final AssetListFragment fragment;

}
