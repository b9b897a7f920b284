/*
 * Picks one of two row layouts for each item. An item whose asset id equals DUMMY_ASSET's id
 * becomes a show-all row wired to onShowAllClick, and every other item becomes an asset row wired
 * to onAssetClick.
 */
package app.assets.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.asset.detail.picker.AssetViewHolder
import app.asset.detail.picker.ShowAllViewHolder
import app.assets.select.model.AssetListItemModel
import app.prefs.AppPreferences
import app.ui.binding.AssetListItemBinding
import app.ui.binding.FrameTextBinding
import app.ui.holder.BaseRecyclerAdapter

import com.talmelor.android.domain.model.common.Asset

/**
 * Shows {@link Asset}'s from the data source. An item holding the placeholder asset
 * is shown as a "show all" button.
 */
class AssetListAdapter(
    context: Context,
    val onAssetClick: ((Asset) -> Unit)? = null,
    val onShowAllClick: (() -> Unit)? = null
) : BaseRecyclerAdapter<AssetListItemModel>(context) {

  companion object {
    private const val VIEW_TYPE_ASSET = 10
    private const val VIEW_TYPE_SHOW_ALL_BUTTON = 11
  }

  /**
   * Matching is by id alone, so any asset that shares DUMMY_ASSET's id is drawn as a show-all row.
   */
  override fun getItemViewType(position: Int): Int = if (items?.get(position)?.asset?.id == AppPreferences.DUMMY_ASSET.id) {
    VIEW_TYPE_SHOW_ALL_BUTTON
  } else {
    VIEW_TYPE_ASSET
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): RecyclerView.ViewHolder {
    // Any unknown view type falls back to the asset row. Both layouts are inflated with
    // attachToRoot false, because RecyclerView attaches the view itself.
    return when (viewType) {
      VIEW_TYPE_SHOW_ALL_BUTTON -> {
        ShowAllViewHolder(
            FrameTextBinding.inflate(LayoutInflater.from(context), parent, false),
            onShowAllClick
        )
      }
      else -> {
        AssetViewHolder(
            AssetListItemBinding.inflate(LayoutInflater.from(context), parent, false),
            onAssetClick
        )
      }
    }
  }
}
