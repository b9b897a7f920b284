package app.assets.ui.list

import app.ui.assets.model.FenriRen2
import com.talmelor.android.domain.model.common.AssetAmount

/**
 * Passes both arguments to the adapter's select listener, or does nothing if null.
 */
class AssetSelectAction(private val adapter: AssetListAdapter) : (FenriRen2, AssetAmount) -> Unit {
    override fun invoke(selectedAsset: FenriRen2, assetAmount: AssetAmount) {
        adapter.assetSelectListener?.invoke(selectedAsset, assetAmount)
    }
}
