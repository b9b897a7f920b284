/*
 * Filters the fragment's asset list as the user types, matching the query against each asset's
 * display name or unit through DateFormatter.matches. An empty query restores the full list and
 * hides the close button. Any other query shows the button and puts the filtered items into the
 * adapter.
 */
package app.settings.screen

import android.text.Editable
import android.text.TextWatcher
import app.assets.select.model.AssetListItemModel
import app.network.mapping.DateFormatter
import app.ui.binding.AssetListBinding
import app.util.hide
import app.util.show

class SearchTextWatcher(private val fragment: AssetListFragment, private val assets: List<AssetListItemModel>?, private val binding: AssetListBinding?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val filtered = this.assets!!.filter {
            val name = it.asset.displayName
            val unit = it.asset.unit
            return@filter (DateFormatter.matches(name, s.toString()) || DateFormatter.matches(unit, s.toString()))
        }
        // The filter runs on every change, but its result is only used when text is present.
        if (s == null || s.isEmpty()) {
            binding!!.searchCloseButton.hide()
            fragment.assetAdapter?.setItems(this.assets)
        } else {
            binding!!.searchCloseButton.show()
            fragment.assetAdapter?.items = filtered
            fragment.assetAdapter?.notifyDataSetChanged()
        }
    }



}
