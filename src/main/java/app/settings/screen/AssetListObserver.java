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

/**
 * Observes the asset list and rebuilds the adapter items and the search bar from it.
 */
public final class AssetListObserver implements Observer {
    public AssetListObserver(AssetListFragment assetListFragment) {
        this.fragment = assetListFragment;
    }

    @Override
    public final void onChanged(Object t) {
        LinearLayout linearLayout;
        AssetListFragment assetListFragment = fragment;
        List<Asset> list = (List) t;
        int i = AssetListFragment.DEFAULT_ARG;
        ArrayList arrayList = new ArrayList(list.size());
        // Every asset is wrapped with a type. OTHER is kept whenever the enum lookup throws.
        for (Asset asset : list) {
            // Falls back to OTHER when the type name does not match a constant
            Object obj = AssetType.OTHER;
            try {
                obj = Enum.valueOf(AssetType.class, "");
            } catch (Exception unused) {
            }
            arrayList.add(new AssetListItemModel((AssetType) obj, asset, false));
        }
        List list2 = CollectionsKt.toMutableList((java.util.Collection) arrayList);
        AssetListAdapter assetAdapter = assetListFragment.getAssetAdapter();
        // The adapter may be absent. The list is then not shown, but the search bar is still
        // handled.
        if (assetAdapter != null) {
            assetAdapter.items = list2;
            assetAdapter.notifyDataSetChanged();
        }
        AssetListBinding assetListBinding = assetListFragment.binding;
        // With no view binding, the method returns without touching the search bar.
        if (assetListBinding != null) {
            // The search bar is only offered for long lists
            if (!list2.isEmpty() && list2.size() >= 20) {
                LinearLayout linearLayout2 = assetListBinding.linearLayoutSearch;
                AppUtilsKt.show(linearLayout2);
                TextView textView2 = assetListBinding.editTextSearch;
                textView2.addTextChangedListener(new SearchTextWatcher(assetListFragment, list2, assetListBinding));
                assetListBinding.searchCloseButton.setOnClickListener(new ClearSearchClickListener(assetListBinding));
                // Returning here skips the hide at the end.
                return;
            }
            linearLayout = assetListBinding.linearLayoutSearch;
        } else {
            return;
        }
        AppUtilsKt.hide(linearLayout);
    }

    public final AssetListFragment fragment;

}
