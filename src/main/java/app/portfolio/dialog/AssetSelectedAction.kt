/*
 * Saves the asset chosen in the picker as a preference through the fragment's view model.
 */
package app.portfolio.dialog

import com.talmelor.android.domain.model.common.Asset

class AssetSelectedAction(private val fragment: ProfitLossFragment) : (Asset) -> Unit {
    override fun invoke(selectedAsset: Asset) {
        fragment.viewModel.updatePreferences(asset = selectedAsset)
    }
}
