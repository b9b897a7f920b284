/*
 * Handles a pick in the type wheel dialog. It closes the dialog, stores the item's id as the
 * selected type and reloads history for the activity's history type.
 */
package app.history.listeners

import app.ui.dialog.WheelPickerDialog
import com.talmelor.android.ui.screen.history.AssetHistoryItem
import com.talmelor.android.ui.screen.history.HistoryActivity

class TypePickDialogHandler(
    private val activity: HistoryActivity
) : (WheelPickerDialog<AssetHistoryItem>, AssetHistoryItem) -> Unit {

    override fun invoke(dialog: WheelPickerDialog<AssetHistoryItem>, item: AssetHistoryItem) {
        dialog.dismiss()
        // Setting only selectedTypeId leaves the asset and period filters unchanged, unlike an
        // asset pick, which clears the type.
        activity.viewModel.selectedTypeId.value = item.id
        activity.viewModel.loadHistory(activity.historyType)
    }
}
