/*
 * Recycler adapter over CategoryItem rows that creates an AssetViewHolder for every view type.
 */
package app.ui.assets.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.asset.category.CategoryItem
import app.ui.assets.holder.AssetViewHolder
import app.ui.binding.AssetsListItemBinding
import app.ui.holder.BaseRecyclerAdapter

class AssetPickerAdapter(context: Context) : BaseRecyclerAdapter<CategoryItem>(context) {

    /**
     * attachToParent is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AssetViewHolder(AssetsListItemBinding.inflate(LayoutInflater.from(context), parent, false))
}
