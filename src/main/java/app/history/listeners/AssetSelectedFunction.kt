/*
 * Stores the picked asset as the view model's selected asset and reloads history for the
 * activity's history type.
 */
package app.history.listeners

import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.ui.screen.history.HistoryActivity

class AssetSelectedFunction(
    private val activity: HistoryActivity
) : (Asset) -> Unit {
    override fun invoke(asset: Asset) {
        with(activity.viewModel) {
            // loadHistory uses this asset's id as the currency unit id, so it must be set before
            // the reload.
            selectedAsset.value = asset
            loadHistory(activity.historyType)
        }
    }
}
