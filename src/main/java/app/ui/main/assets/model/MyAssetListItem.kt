/*
 * Holds one row's state: expansion, profit/loss mode and historyType can change, the asset and
 * color cannot.
 */
package app.ui.main.assets.model

import app.history.listeners.HistoryType
import com.talmelor.android.domain.model.common.AssetAmount

data class MyAssetListItem(
    var isExpanded: Boolean,
    val item: AssetAmount,
    val iconColor: Int,
    var isProfitLoss: Boolean,
    var historyType: HistoryType,
)
