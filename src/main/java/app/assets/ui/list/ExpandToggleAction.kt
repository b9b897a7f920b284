/*
 * Passes a row position to the adapter's expandListener, if one is set.
 */
package app.assets.ui.list

class ExpandToggleAction(private val adapter: AssetListAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.expandListener?.invoke(position)
    }
}
