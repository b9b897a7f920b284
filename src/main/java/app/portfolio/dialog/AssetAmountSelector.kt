package app.portfolio.dialog

import app.ui.main.assets.model.MyAssetListItem

class AssetAmountSelector(private val fragment: ProfitLossFragment) : (Int) -> Unit {
    // Selects the asset at the given position, or clears an existing selection.
    override fun invoke(index: Int) {
        fragment.viewModel.apply {
            // Any existing selection is cleared, whatever index is tapped.
            if (selectedPortfolioAsset == null) {
                // A row that is not a MyAssetListItem throws on the cast. A null adapter or items
                // leaves the selection null.
                selectedPortfolioAsset = (fragment.adapter?.items?.get(index) as MyAssetListItem?)?.item
                fragment.viewModel.updateProfitLossSummary()
            } else {
                selectedPortfolioAsset = null
                fragment.viewModel.updateProfitLossSummary()
            }
        }
    }
}
