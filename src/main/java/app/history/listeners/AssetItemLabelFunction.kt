/*
 * Gives the label text for an asset history item by returning its displayName unchanged.
 */
package app.history.listeners

import com.talmelor.android.ui.screen.history.AssetHistoryItem

object AssetItemLabelFunction : (AssetHistoryItem) -> String {
    override fun invoke(item: AssetHistoryItem): String = item.displayName
}
