/*
 * Forwards a child-asset selection and its amount to the adapter's assetSelectListener, and does
 * nothing while that listener is null.
 */
package app.assets.ui.list

import app.ui.assets.model.ChildAsset
import com.talmelor.android.domain.model.common.AssetAmount

class AssetSelectAction(private val adapter: AssetListAdapter) : (ChildAsset, AssetAmount) -> Unit {
    override fun invoke(selectedAsset: ChildAsset, assetAmount: AssetAmount) {
        adapter.assetSelectListener?.invoke(selectedAsset, assetAmount)
    }
}
