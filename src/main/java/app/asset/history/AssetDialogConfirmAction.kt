package app.asset.history

import android.content.DialogInterface
import app.ui.assets.model.ChildAsset
import com.talmelor.android.ui.screen.addasset.AddAssetFragment

class AssetDialogConfirmAction(
    private val fragment: AddAssetFragment,
    private val asset: ChildAsset
) : Function1<DialogInterface, Unit> {

    /**
     * Calls updateAsset with the asset's id and type and a value of 0.0. The remaining arguments
     * are fixed as null, null and false.
     */
    override fun invoke(dialog: DialogInterface) {
        fragment.viewModel.updateAsset(
            asset.id,
            asset.type,
            0.0,
            null,
            null,
            false
        )
    }
}
