package app.history.listeners

import com.talmelor.android.ui.screen.history.AssetHistoryItem
import com.talmelor.android.ui.screen.history.HistoryActivity

class AssetItemMatchesSecondFunction(
    private val activity: HistoryActivity
) : (AssetHistoryItem) -> Boolean {
    /**
     * Matches against the type filter, not the asset filter.
     */
    override fun invoke(p1: AssetHistoryItem): Boolean =
        p1.id == activity.viewModel.selectedTypeId.value
}
