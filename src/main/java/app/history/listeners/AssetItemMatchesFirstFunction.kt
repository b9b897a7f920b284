package app.history.listeners

import com.talmelor.android.ui.screen.history.AssetHistoryItem
import com.talmelor.android.ui.screen.history.HistoryActivity

class AssetItemMatchesFirstFunction(
    private val activity: HistoryActivity
) : (AssetHistoryItem) -> Boolean {
    /**
     * Marks the item whose id equals the selected asset id.
     */
    override fun invoke(p1: AssetHistoryItem): Boolean =
        p1.id == activity.viewModel.selectedAssetId.value
}
