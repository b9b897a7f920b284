/*
 * Adapter that renders editable categories, creating a CategoryViewHolder for every view type.
 */
package app.customasset.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AssetsListItemBinding
import app.ui.holder.BaseRecyclerAdapter
import com.talmelor.android.domain.model.customasset.EditableCategory

class CategoryAdapter(context: Context) : BaseRecyclerAdapter<EditableCategory>(context) {
    /**
     * Inflated with attachToParent false because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AssetsListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            .run { CategoryViewHolder(this) }
}
