/*
 * Selection callback for the asset picker dialog that passes the picked asset to the view model's
 * preference update.
 */
package app.assets.portfolio

import com.talmelor.android.domain.model.common.Asset

class AssetSelectedHandler(
    private val fragment: AssetsFragment,
) : (Asset) -> Unit {

    override operator fun invoke(selectedAsset: Asset) {
        fragment.viewModel.updatePreferences(asset = selectedAsset)
    }
}
