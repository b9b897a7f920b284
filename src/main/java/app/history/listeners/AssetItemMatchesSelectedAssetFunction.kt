/*
 * Predicate that is true when an asset history item's id equals the asset id currently selected in
 * the activity's view model.
 */
package app.history.listeners

import com.talmelor.android.ui.screen.history.AssetHistoryItem
import com.talmelor.android.ui.screen.history.HistoryActivity

class AssetItemMatchesSelectedAssetFunction(
    private val activity: HistoryActivity
) : (AssetHistoryItem) -> Boolean {
    override fun invoke(item: AssetHistoryItem): Boolean =
        item.id == activity.viewModel.selectedAssetId.value
}
