/*
 * Callback for a new unit cost. It sends the cost to the add-asset view model together with a
 * value equal to the asset's value plus the amount typed into the two amount fields.
 */
package app.asset.history

import app.ui.assets.model.ChildAsset
import app.ui.binding.AddAssetBinding
import com.talmelor.android.ui.screen.addasset.AddAssetFragment

class AssetUnitCostUpdater(
    private val fragment: AddAssetFragment,
    private val asset: ChildAsset,
    private val binding: AddAssetBinding
) : (String) -> Unit {
    /**
     * If parseAmount returns null, the amount counts as 0.0; for example, value 10.0 and a parsed
     * amount of 2.5 send 12.5.
     */
    override fun invoke(unitCost: String) {
        fragment.viewModel.updateAssetFields(
            assetId = asset.id,
            type = asset.type,
            value = asset.value + (fragment.parseAmount(
                binding.editTextAmount.text.toString(),
                binding.editTextAmountFraction.text.toString()
            ) ?: 0.0),
            cost = unitCost
        )
    }
}
