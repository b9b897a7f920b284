/*
 * Callback that takes a mean unit price string and writes it, together with the child asset's id
 * and type, into the add-asset view model through updateAssetFields.
 */
package app.asset.history

import app.ui.assets.model.ChildAsset
import com.talmelor.android.ui.screen.addasset.AddAssetFragment

class AssetMeanPriceUpdater(
    private val fragment: AddAssetFragment,
    private val asset: ChildAsset
) : (String) -> Unit {
    override fun invoke(meanUnitPrice: String) {
        fragment.viewModel.updateAssetFields(
            assetId = asset.id,
            type = asset.type,
            meanPrice = meanUnitPrice
        )
    }
}
