package app.assets.portfolio

import app.ui.assets.model.FenriRen2
import com.talmelor.android.domain.model.common.AssetAmount

class AssetSelectionHandler(
    private val fragment: AssetsFragment,
) : (FenriRen2, AssetAmount) -> Unit {

    override operator fun invoke(selectedAsset: FenriRen2, assetAmount: AssetAmount) {
        // A null category means a child entry. Its selection and parent id are stored before the
        // add screen opens.
        if (selectedAsset.category == null) {
            fragment.viewModel.selectedChild = selectedAsset
            fragment.viewModel.categoryId = fragment.viewModel.findItemId(assetAmount.id)
            fragment.openAddAsset(true)

        } else {
            // Otherwise the editable-asset screen opens for the entry's category.
            fragment.openAddFenriRen(true, selectedAsset.category)
        }
    }
}
