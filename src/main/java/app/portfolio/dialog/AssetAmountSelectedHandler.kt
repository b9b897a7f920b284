/*
 * Handles a picked asset amount: with no category it stores the child and the category id found
 * from the amount id in the view model, then opens add-asset; otherwise it opens the custom-asset
 * screen for that category.
 */
package app.portfolio.dialog

import com.talmelor.android.domain.model.common.AssetAmount

import app.ui.assets.model.ChildAsset

class AssetAmountSelectedHandler(private val fragment: ProfitLossFragment) :
    (ChildAsset, AssetAmount) -> Unit {
    override fun invoke(item: ChildAsset, assetAmount: AssetAmount) {
        val category = item.category
        if (category == null) {
            fragment.viewModel.apply {
                selectedChild = item
                categoryId = findItemId(assetAmount.id)
            }
            fragment.openAddAsset(false)
        } else {
            fragment.openAddCustomAsset(false, category)
        }
    }
}
