/*
 * Callback that sends the add-asset view model the asset's value plus the amount typed in the
 * whole and fraction amount fields, leaving cost and mean price unset.
 */
package app.asset.history

import app.ui.assets.model.ChildAsset
import app.ui.binding.AddAssetBinding
import com.talmelor.android.ui.screen.addasset.AddAssetFragment

class AssetValueUpdater(
    private val fragment: AddAssetFragment,
    private val asset: ChildAsset,
    private val binding: AddAssetBinding
) : () -> Unit {
    /**
     * A null parse adds 0.0, so the asset's own value is sent unchanged.
     */
    override fun invoke() {
        fragment.viewModel.updateAssetFields(
            assetId = asset.id,
            type = asset.type,
            value = asset.value + (fragment.parseAmount(
                binding.editTextAmount.text.toString(),
                binding.editTextAmountFraction.text.toString()
            ) ?: 0.0)
        )
    }
}
