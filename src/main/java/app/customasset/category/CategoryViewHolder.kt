/*
 * Binds one editable category into a list row: its display name, a hidden subtitle, and an icon
 * and tint both derived from the parent category name.
 */
package app.customasset.category

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.prefs.AssetType
import app.ui.binding.AssetsListItemBinding
import app.portfolios.holder.ModelViewHolder
import app.util.getTypeIndex
import app.util.hide
import com.talmelor.android.domain.model.customasset.EditableCategory

class CategoryViewHolder(
    private val binding: AssetsListItemBinding
) : ModelViewHolder<EditableCategory>(binding.rootView) {
    override fun bind(item: EditableCategory) {
        binding.nameText.text = item.displayName
        binding.subNameText.hide()
        binding.iconView.run {
            // The icon comes from the AssetType whose constant name equals parentCategory.
            setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    item.parentCategory.parseAssetType().iconResId
                )
            )
            backgroundTintList = ColorStateList.valueOf(
                itemView.context.getTypeIndex(
                    categoryName = item.parentCategory
                )
            )
        }
    }

    // Unknown category names fall back to OTHER
    private fun String.parseAssetType() = try {
        // valueOf needs an exact, case-sensitive match of a constant name, so a differently cased
        // spelling also lands in the catch and yields OTHER.
        AssetType.valueOf(this)
    } catch (e: Exception) {
        AssetType.OTHER
    }
}
