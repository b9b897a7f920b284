/*
 * Fills an asset list row from a CategoryItem, with its name, an optional sub-name, an icon chosen
 * by AssetType and a background tint derived from the category id. bind takes Any and casts it, so
 * any other model throws ClassCastException.
 */
package app.ui.assets.holder

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.asset.category.CategoryItem
import app.portfolios.holder.ModelViewHolder
import app.prefs.AssetType
import app.ui.binding.AssetsListItemBinding
import app.util.getTypeIndex
import app.util.hide
import app.util.show

class AssetViewHolder(val binding: AssetsListItemBinding) :
    ModelViewHolder<Any>(binding.rootView) {

    override fun bind(model: Any) {
        model as CategoryItem

        // With no parent header the category name stands alone; otherwise the header is shown on
        // top and the category name moves to the hidden-by-default second line.
        if (model.parentHeader.isNullOrEmpty()) {
            binding.nameText.text = model.category.displayName
            binding.subNameText.hide()
        } else {
            binding.nameText.text = model.parentHeader
            binding.subNameText.text = model.category.displayName
            binding.subNameText.show()
        }

        val context = itemView.context

        // Unknown category ids fall back to OTHER
        var assetType = AssetType.OTHER
        try {
            // valueOf is case-sensitive and needs the exact constant name, so an id of "other"
            // also ends up as OTHER.
            assetType = AssetType.valueOf(model.category.id)
        } catch (e : Exception) {}

        val iconResId = assetType.iconResId
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        // The tint uses the raw category id, so it is looked up from that id even when the icon
        // fell back to OTHER.
        binding.iconView.backgroundTintList = ColorStateList.valueOf(getTypeIndex(context, model.category.id))
    }
}
