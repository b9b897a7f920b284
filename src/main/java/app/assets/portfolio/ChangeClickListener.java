/*
 * On click, opens HistoryActivity with a category list built from the view model's current total
 * assets. Each top-level item becomes an AssetHistoryItem of its display name and id, with its
 * children as nested items keyed by abbreviation and id. A total-asset entry with no id is
 * inserted first. The list is wrapped with Parceler and passed under EXTRA_CATEGORY_LIST.
 */
package app.assets.portfolio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.account.AssetsViewModel;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.common.AssetAmount;
import com.talmelor.android.domain.model.common.TotalAsset;
import com.talmelor.android.ui.screen.history.AssetHistoryItem;
import com.talmelor.android.ui.screen.history.HistoryActivity;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeClickListener
  implements View.OnClickListener {

  public final AssetsFragment fragment;

  @Override
  public final void onClick(View view) {
    AssetsViewModel assetsViewModel = fragment.getViewModel();
    TotalAsset totalAsset = assetsViewModel.assetTotal;
    // Nothing happens until the totals have been loaded, or while the fragment is detached from
    // its activity.
    if (totalAsset == null) {
      return;
    }
    Activity activity = fragment.getActivity();
    if (activity == null) {
      return;
    }
    Intent intent = new Intent(activity, HistoryActivity.class);
    Bundle bundle = new Bundle();
    String EXTRA_CATEGORY_LIST = "EXTRA_CATEGORY_LIST";
    Iterable<AssetAmount> items = totalAsset.getItems();
    // collectionSizeOrDefault presizes the list to the iterable's size, or to 10 if it is not a
    // Collection.
    ArrayList<AssetHistoryItem> historyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
    Iterator<AssetAmount> iterator = items.iterator();
    while (iterator.hasNext()) {
      AssetAmount it = iterator.next();
      String displayName = it.getDisplayName();
      String id = it.getId();
      Iterable<AssetAmount> children = it.getChildren();
      ArrayList<AssetHistoryItem> list = null;
      // Items without children get a null child list, which differs from the empty list given to
      // an item whose children list is empty.
      if (children != null) {
        ArrayList<AssetHistoryItem> childItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator<AssetAmount> iterator2 = children.iterator();
        while (iterator2.hasNext()) {
          AssetAmount child = iterator2.next();
          String abbr = child.getAbbreviation();
          // A missing abbreviation becomes an empty label rather than null.
          if (abbr == null) {
            abbr = "";
          }
          String childId = child.getId();
          AssetHistoryItem childItem = new AssetHistoryItem(abbr, childId, null);
          childItems.add(childItem);
        }
        list = childItems;
      }
      AssetHistoryItem historyItem = new AssetHistoryItem(displayName, id, list);
      historyItems.add(historyItem);
    }
    List<AssetHistoryItem> assetHistoryItems = CollectionsKt.toMutableList(historyItems);
    String string = fragment.getString(R.string.total_asset_label);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.total_asset_label)");
    AssetHistoryItem totalItem = new AssetHistoryItem(string, null, null);
    // Example: items A and B yield [Total, A, B], so index 0 is always the aggregate entry with a
    // null id.
    assetHistoryItems.add(0, totalItem);
    bundle.putParcelable(EXTRA_CATEGORY_LIST, Parcels.wrap(assetHistoryItems));
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  public ChangeClickListener(AssetsFragment assetsFragment) {
    this.fragment = assetsFragment;
  }
}
