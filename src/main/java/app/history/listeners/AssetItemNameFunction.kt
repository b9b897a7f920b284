/*
 * Returns an asset history item's displayName as its name, the same value AssetItemLabelFunction
 * returns.
 */
package app.history.listeners

import com.talmelor.android.ui.screen.history.AssetHistoryItem

object AssetItemNameFunction : (AssetHistoryItem) -> String {
    override fun invoke(item: AssetHistoryItem): String = item.displayName
}
