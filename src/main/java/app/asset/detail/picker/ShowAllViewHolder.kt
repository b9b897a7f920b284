/*
 * A row holding a single text button whose click calls the optional onClick callback.
 */
package app.asset.detail.picker

import app.assets.select.model.AssetListItemModel
import app.portfolios.holder.ModelViewHolder
import app.ui.binding.FrameTextBinding

/**
 * "Show all" button row of the asset list.
 */
class ShowAllViewHolder(
    val binding: FrameTextBinding,
    @JvmField
    val onClick: (() -> Unit)?
) : ModelViewHolder<AssetListItemModel>(binding.rootView) {
  /**
   * The model is ignored, and binding only attaches the listener, which does nothing when onClick
   * is null.
   */
  override fun bind(model: AssetListItemModel) {
    with(binding) {
      textViewShowAll.setOnClickListener { this@ShowAllViewHolder.onClick?.invoke() }
    }
  }
}
