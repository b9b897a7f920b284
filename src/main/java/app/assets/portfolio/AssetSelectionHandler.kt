/*
 * Routes a chosen child asset by its category. One without a category is stored with the item id
 * found for the amount's id and opens the plain add screen. A categorised one opens the custom add
 * screen for that category.
 */
package app.assets.portfolio

import app.ui.assets.model.ChildAsset
import com.talmelor.android.domain.model.common.AssetAmount

class AssetSelectionHandler(
    private val fragment: AssetsFragment,
) : (ChildAsset, AssetAmount) -> Unit {

    override operator fun invoke(selectedAsset: ChildAsset, assetAmount: AssetAmount) {
        if (selectedAsset.category == null) {
            fragment.viewModel.selectedChild = selectedAsset
            fragment.viewModel.categoryId = fragment.viewModel.findItemId(assetAmount.id)
            fragment.openAddAsset(true)

        } else {
            fragment.openAddCustomAsset(true, selectedAsset.category)
        }
    }
}
