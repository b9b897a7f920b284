/*
 * Reacts to a change of the selected asset id by finding the matching top-level AssetHistoryItem
 * in the list captured at construction, writing its display name into the category label, and
 * showing the child-asset selector only when that item has at least one child. The list field is
 * final, so a new asset list needs a new observer.
 */
package app.history.listeners;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import app.util.AppUtilsKt;
import com.talmelor.android.ui.screen.history.AssetHistoryItem;
import com.talmelor.android.ui.screen.history.HistoryActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssetItemObserver implements Observer {
    public final List assetItems;
    public final HistoryActivity activity;

    public AssetItemObserver(List list, HistoryActivity historyActivity) {
        this.assetItems = list;
        this.activity = historyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String assetId = (String) obj;
        AssetHistoryItem assetHistoryItem = null;
        if (assetItems != null) {
            Iterator it = assetItems.iterator();
            Object candidate;
            // Linear search that stops at the first item whose id equals the observed id; if none
            // matches, candidate ends as null, so the category label is cleared below.
            while (true) {
                if (it.hasNext()) {
                    candidate = it.next();
                    if (Intrinsics.areEqual(((AssetHistoryItem) candidate).getId(), assetId)) {
                        break;
                    }
                } else {
                    candidate = null;
                    break;
                }
            }
            assetHistoryItem = (AssetHistoryItem) candidate;
        }
        activity.getBinding().textViewAssetCategorySelect.setText(assetHistoryItem == null ? null : assetHistoryItem.getDisplayName());
        Collection<AssetHistoryItem> child = assetHistoryItem == null ? null : assetHistoryItem.getChild();
        // hasChildren ends false for a null item, a null child list or an empty one, and each of
        // these hides the child selector.
        boolean hasChildren = true;
        if (child == null || child.isEmpty()) {
            hasChildren = false;
        }
        if (hasChildren) {
            TextView textView = activity.getBinding().textViewAssetSelect;
            AppUtilsKt.show(textView);
            return;
        }
        TextView assetSelectView = activity.getBinding().textViewAssetSelect;
        AppUtilsKt.hide(assetSelectView);
    }
}
