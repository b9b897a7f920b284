/*
 * Opens the picker for child assets: on click it finds the parent in the captured list whose id
 * equals the view model's selected asset id and shows that parent's children, passing
 * TypePickDialogHandler, AssetItemLabelFunction and AssetItemMatchesSelectedTypeFunction to the
 * picker helper.
 */
package app.history.listeners;

import android.view.View;

import app.util.AppUtilsKt;
import com.talmelor.android.ui.screen.history.AssetHistoryItem;
import com.talmelor.android.ui.screen.history.HistoryActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TypePickerClickListener implements View.OnClickListener {
    public final List assetItems;
    public final HistoryActivity activity;

    public TypePickerClickListener(List list, HistoryActivity historyActivity) {
        this.assetItems = list;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        // A null captured list makes the click do nothing.
        if (assetItems != null) {
            // Looks up the currently selected parent asset
            Iterator it = assetItems.iterator();
            Object candidate;
            while (true) {
                if (it.hasNext()) {
                    candidate = it.next();
                    if (Intrinsics.areEqual(((AssetHistoryItem) candidate).getId(), activity.getViewModel().getSelectedAssetId().getValue())) {
                        break;
                    }
                } else {
                    candidate = null;
                    break;
                }
            }
            AssetHistoryItem assetHistoryItem = (AssetHistoryItem) candidate;
            List child = assetHistoryItem == null ? null : assetHistoryItem.getChild();
            // With no matching parent, or a parent whose child list is null, the picker still
            // opens, over Kotlin's EmptyList, so it shows no rows instead of being skipped.
            if (child == null) {
                child = EmptyList.INSTANCE;
            }
            AppUtilsKt.showActivityPicker(activity, child, new TypePickDialogHandler(activity), AssetItemLabelFunction.INSTANCE, new AssetItemMatchesSelectedTypeFunction(activity), null, 16);
        }
    }
}
