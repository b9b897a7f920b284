/*
 * Handles a pick in the asset wheel dialog. It closes the dialog, stores the item's id as the
 * selected asset id and reloads history for the activity's history type.
 */
package app.history.listeners

import app.ui.dialog.WheelPickerDialog
import com.talmelor.android.ui.screen.history.AssetHistoryItem
import com.talmelor.android.ui.screen.history.HistoryActivity

class AssetPickDialogHandler(
    private val activity: HistoryActivity
) : (WheelPickerDialog<AssetHistoryItem>, AssetHistoryItem) -> Unit {

    override fun invoke(dialog: WheelPickerDialog<AssetHistoryItem>, item: AssetHistoryItem) {
        dialog.dismiss()
        // The view model's setter for selectedAssetId also sets selectedTypeId to null, so the
        // reload runs with no type filter.
        activity.viewModel.selectedAssetId.value = item.id
        activity.viewModel.loadHistory(activity.historyType)
    }
}
