/*
 * Opens the history screen from the profit/loss summary, passing a profit/loss flag, the current
 * history type and a category list built from the view model's profit/loss total. Each top-level
 * asset becomes an item with its display name, id and child items. Children become leaf items
 * labelled by abbreviation. Nothing happens until a total is loaded and the fragment is attached
 * to an activity.
 */
package app.portfolio.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.common.AssetAmount;
import com.talmelor.android.domain.model.common.TotalAsset;
import com.talmelor.android.ui.screen.history.AssetHistoryItem;
import com.talmelor.android.ui.screen.history.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.parceler.Parcels;

public final class HistoryOpenClickListener implements View.OnClickListener {
    public final ProfitLossFragment fragment;

    public HistoryOpenClickListener(ProfitLossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TotalAsset totalAsset = fragment.getViewModel().profitLossTotal;
        if (totalAsset != null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, HistoryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("EXTRA_IS_PROFIT_LOSS", true);
                bundle.putSerializable("EXTRA_HISTORY_TYPE", fragment.getViewModel().historyType.getValue());
                Iterable<AssetAmount> items = totalAsset.getItems();
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when items is not a Collection.
                ArrayList<AssetHistoryItem> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (AssetAmount amount : items) {
                    String displayName = amount.getDisplayName();
                    String id = amount.getId();
                    ArrayList<AssetHistoryItem> childItems = null;
                    Iterable<AssetAmount> children = amount.getChildren();
                    // Assets without children keep a null child list rather than an empty one, and
                    // a missing child abbreviation becomes an empty label.
                    if (children != null) {
                        childItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                        for (AssetAmount child : children) {
                            String abbreviation = child.getAbbreviation();
                            if (abbreviation == null) {
                                abbreviation = "";
                            }
                            String childId = child.getId();
                            childItems.add(new AssetHistoryItem(abbreviation, childId, null));
                        }
                    }
                    categories.add(new AssetHistoryItem(displayName, id, childItems));
                }
                List<AssetHistoryItem> categoryList = CollectionsKt.toMutableList(categories);
                String totalLabel = fragment.getString(R.string.total_asset_label);
                // The total entry always comes first.
                AssetHistoryItem totalItem = new AssetHistoryItem(totalLabel, null, null);
                // Inserting at index 0 shifts every category down one place. For example, two
                // assets give the list total, first asset, second asset, and the total entry
                // carries a null id.
                categoryList.add(0, totalItem);
                // The list is wrapped with Parceler so the whole nested tree travels inside the
                // bundle.
                bundle.putParcelable("EXTRA_CATEGORY_LIST", Parcels.wrap(categoryList));
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }
}
