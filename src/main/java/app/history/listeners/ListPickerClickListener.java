package app.history.listeners;

import android.view.View;

import app.util.AppUtilsKt;
import com.talmelor.android.ui.screen.history.HistoryActivity;

import java.util.List;

/**
 * Opens a picker over the top-level asset list given at construction. Children are picked through
 * TypePickerClickListener instead.
 */
public final class ListPickerClickListener implements View.OnClickListener {
    public final List items;
    public final HistoryActivity activity;

    public ListPickerClickListener(List list, HistoryActivity historyActivity) {
        this.items = list;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        // A null list makes the click do nothing.
        if (items != null) {
            AppUtilsKt.showActivityPicker(activity, items, new AssetPickDialogHandler(activity), AssetItemNameFunction.INSTANCE, new AssetItemMatchesSelectedAssetFunction(activity), null, 16);
        }
    }
}
