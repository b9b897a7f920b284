package app.asset.list.ui

import app.assets.ui.list.SubAssetListAdapter
import app.ui.assets.model.ChildAsset
import com.talmelor.android.domain.model.common.AssetAmount

class AssetSelectCallback(
    private val holder: AssetViewHolder,
    private val parentId: String,
    private val item: AssetAmount
) : SubAssetListAdapter.SubAssetClickListener {

    /**
     * Wraps the tapped child asset as an ChildAsset under this row's parentId, and passes the
     * parent row's AssetAmount along with it.
     */
    override fun onAssetClick(selectedAssetAmount: AssetAmount) {
        holder.onSelectedAssetAmount(
            ChildAsset(
                id = selectedAssetAmount.id,
                displayName = selectedAssetAmount.displayName,
                unit = selectedAssetAmount.unit,
                type = parentId,
                value = selectedAssetAmount.value,
                extraInfo = selectedAssetAmount.meanUnitPrice,
                category = selectedAssetAmount.childInfo
            ),
            item
        )
    }
}
