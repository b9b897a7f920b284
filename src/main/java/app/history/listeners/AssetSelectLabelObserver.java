/*
 * Keeps the child-asset selector label in step with the observed type id. A null id resets the
 * label to the placeholder string and applies the dropdown style with false. Any other id is
 * resolved in two steps: first the parent whose id equals the view model's selected asset id, then
 * that parent's child with the observed id. The label then shows the child's display name, with
 * the style flag true.
 */
package app.history.listeners;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import app.util.AppUtilsKt;
import com.talmelor.android.R;
import com.talmelor.android.ui.screen.history.AssetHistoryItem;
import com.talmelor.android.ui.screen.history.HistoryActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssetSelectLabelObserver implements Observer {
    public final HistoryActivity activity;
    public final List assetItems;

    public AssetSelectLabelObserver(HistoryActivity historyActivity, List list) {
        this.activity = historyActivity;
        this.assetItems = list;
    }

    @Override
    public final void onChanged(Object obj) {
        String typeId = (String) obj;
        // Null means no type is chosen, so the placeholder text is shown instead of an empty
        // label.
        if (typeId == null) {
            activity.getBinding().textViewAssetSelect.setText(activity.getString(R.string.asset_select_label));
            TextView textView = activity.getBinding().textViewAssetSelect;
            AppUtilsKt.applyDropdownStyle(textView, false);
            return;
        }
        TextView labelView = activity.getBinding().textViewAssetSelect;
        String displayName = null;
        if (assetItems != null) {
            // Looks up the currently selected parent asset
            Iterator it = assetItems.iterator();
            Object parentCandidate;
            while (true) {
                if (it.hasNext()) {
                    parentCandidate = it.next();
                    // The parent id is read from the view model at call time, not from the
                    // observed value, so the result depends on the selected asset id already being
                    // set.
                    if (Intrinsics.areEqual(((AssetHistoryItem) parentCandidate).getId(), activity.getViewModel().getSelectedAssetId().getValue())) {
                        break;
                    }
                } else {
                    parentCandidate = null;
                    break;
                }
            }
            AssetHistoryItem assetHistoryItem = (AssetHistoryItem) parentCandidate;
            List<AssetHistoryItem> child;
            if (!(assetHistoryItem == null || (child = assetHistoryItem.getChild()) == null)) {
                // Looks up the child asset with the observed id
                Iterator childIterator = child.iterator();
                Object childCandidate;
                while (true) {
                    if (childIterator.hasNext()) {
                        childCandidate = childIterator.next();
                        if (Intrinsics.areEqual(((AssetHistoryItem) childCandidate).getId(), typeId)) {
                            break;
                        }
                    } else {
                        childCandidate = null;
                        break;
                    }
                }
                AssetHistoryItem childItem = (AssetHistoryItem) childCandidate;
                if (childItem != null) {
                    displayName = childItem.getDisplayName();
                }
            }
        }
        // displayName stays null when the list is null, no parent matches, the parent has no
        // children or no child matches; the label is then cleared but still styled with true.
        labelView.setText(displayName);
        TextView styledView = activity.getBinding().textViewAssetSelect;
        AppUtilsKt.applyDropdownStyle(styledView, true);
    }
}
