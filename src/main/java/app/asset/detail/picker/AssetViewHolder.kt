/*
 * Binds one asset row. It sizes the text, picks the name and value labels, shows a change
 * indicator coloured by the sign of the change, and sets a favourite icon whose click goes through
 * AssetClickListener. In every branch, each view it touches is set again, so a recycled row keeps
 * nothing from the previous asset.
 */
package app.asset.detail.picker

import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.AutoSizeableTextView
import app.assets.select.model.AssetListItemModel
import app.portfolios.holder.ModelViewHolder
import app.prefs.AssetType
import app.ui.binding.AssetListItemBinding
import app.util.hide
import app.util.show
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.Asset

class AssetViewHolder(
    val binding: AssetListItemBinding,
    @JvmField
    val onAssetClick: ((Asset) -> Unit)?
) : ModelViewHolder<AssetListItemModel>(binding.root) {

  override fun bind(model: AssetListItemModel) {
    val asset: Asset = model.asset
    with(binding) {
      // Enable auto-size font
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        // On API 27 and above the platform TextView method is used. Older versions get auto-sizing
        // only when the view implements AndroidX AutoSizeableTextView. The text scales between
        // 12sp and 20sp in 1sp steps.
        textViewAssetCode.setAutoSizeTextTypeUniformWithConfiguration(
            12, 20, 1, TypedValue.COMPLEX_UNIT_SP
        )
      } else if (binding.textViewAssetCode is AutoSizeableTextView) {
        (binding.textViewAssetCode as AutoSizeableTextView)
            .setAutoSizeTextTypeUniformWithConfiguration(
                12, 20, 1, TypedValue.COMPLEX_UNIT_SP
            )
      }
      // Precious metal value
      if (model.assetCategory == AssetType.GOLD_SILVER) {
        // Display full name
        textViewAssetCode.text = asset.displayName
        // Metals show the full name in the code slot, and the second line is cleared so a recycled
        // row doesn't keep an old name.
        textViewAssetFullName.text = ""
      } else {
        // Normal currency
        textViewAssetCode.text = asset.abbreviation
        textViewAssetFullName.text = asset.displayName
      }
      textViewAssetFmtValue.text = asset.fmtValue
      // Change
      val change = asset.change
      // A null change leaves the label empty and an exact 0.0 shows "-", both in white with the
      // icon hidden. A positive value such as 1.5 shows the positive icon in success colour, and a
      // negative one shows the negative icon in alert colour; both use the preformatted fmtChange.
      when {
        change == null -> {
          imageViewAssetChange.hide()
          textViewAssetChange.setTextColor(getColor(R.color.white))
          textViewAssetChange.text = ""
        }
        change == 0.0 -> {
          imageViewAssetChange.hide()
          textViewAssetChange.setTextColor(getColor(R.color.white))
          textViewAssetChange.text = "-"
        }
        change > 0 -> {
          imageViewAssetChange.show()
          imageViewAssetChange.setImageResource(R.drawable.ic_change_positive)
          textViewAssetChange.setTextColor(getColor(R.color.success))
          textViewAssetChange.text = asset.fmtChange
        }
        else -> {
          imageViewAssetChange.show()
          imageViewAssetChange.setImageResource(R.drawable.ic_change_negative)
          textViewAssetChange.setTextColor(getColor(R.color.alert))
          textViewAssetChange.text = asset.fmtChange
        }
      }
      // The filled icon appears only when isFav is true, so a null isFav counts as not favourite.
      imageViewFavorite.visibility = if (model.showFavButton) View.VISIBLE else View.GONE
      imageViewFavorite.setImageResource(
          if (asset.isFav == true) R.drawable.ic_favorite_filled else R.drawable.ic_favorite
      )
      imageViewFavorite.setOnClickListener(AssetClickListener(this@AssetViewHolder, asset))
    }
  }

  /**
   * Resolves a colour resource id to a colour int through the row view's context.
   */
  private fun getColor(@ColorRes res: Int): Int = ContextCompat.getColor(itemView.context, res)

}
