/*
 * Callback for a picked asset: it stores the asset as selected and then reloads, so the new
 * request uses that asset's id.
 */
package app.asset.history

import com.talmelor.android.domain.model.common.Asset

class AssetSelectionHandler(
    private val fragment: AssetHistoryFragment
) : (
    Asset
) -> Unit {
    override fun invoke(selectedAsset: Asset) {
        fragment.viewModel.selectedAsset.value = selectedAsset
        fragment.viewModel.loadHistory()
    }
}
