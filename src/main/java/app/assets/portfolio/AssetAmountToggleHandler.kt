/*
 * Toggles the view model's selected asset on a tap, either taking the tapped adapter item or
 * clearing the selection, then refreshes the summary.
 */
package app.assets.portfolio

import app.prefs.AppPreferences

class AssetAmountToggleHandler(
    private val fragment: AssetsFragment,
) : (Int) -> Unit {

    override operator fun invoke(selectedItemIndex: Int) {
        if (fragment.viewModel.selectedAsset == null) {
            // A null adapter or item list leaves the selection null.
            fragment.viewModel.selectedAsset = fragment.assetAdapter?.items?.get(selectedItemIndex)?.item
            AppPreferences.chartColors = AppPreferences.chartColors.toList()
            fragment.viewModel.updateAssetSummary(true)

        } else {
            fragment.viewModel.selectedAsset = null
            fragment.viewModel.updateAssetSummary(true)
        }
    }
}
