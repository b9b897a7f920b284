/*
 * Passes a clicked asset amount to the sub-asset adapter's listener, if one is set.
 */
package app.assets.ui.list

import com.talmelor.android.domain.model.common.AssetAmount

class SubAssetClickAction(private val adapter: SubAssetListAdapter) : (AssetAmount) -> Unit {
    override fun invoke(amount: AssetAmount) {
        adapter.listener?.onAssetClick(amount)
    }
}
