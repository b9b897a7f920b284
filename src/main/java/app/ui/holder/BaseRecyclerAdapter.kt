/*
 * Base RecyclerView adapter over a replaceable list of models. Subclasses create the view holders,
 * and each must be a ModelViewHolder of the same model type, because binding casts to it. Item
 * clicks are reported by adapter position to one optional listener, which must be set before rows
 * bind.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.portfolios.holder.ModelViewHolder

abstract class BaseRecyclerAdapter<TModel>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as an empty list. A null list also counts as zero items.
     */
    @JvmField var items: List<TModel>? = ArrayList()
    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    init {
        notifyDataSetChanged()
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    /**
     * The click listener is attached only if one was set when this row bound. Rows bound earlier
     * keep no listener until they rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (onItemClickListener != null) holder.itemView.setOnClickListener(
            HolderClickListener(holder)
        )
        @Suppress("UNCHECKED_CAST")
        if (items != null && !items!!.isEmpty()) (holder as ModelViewHolder<TModel>).bind(items!![position])
    }

    /**
     * Replaces the whole list reference and redraws every row. No per-item change notices are
     * sent.
     */
    open fun setItems(items: List<TModel>?) {
        this.items = items
        notifyDataSetChanged()
    }

    private inner class HolderClickListener(
        private val viewHolder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        /**
         * Reads adapterPosition at click time rather than at bind time, so the position follows
         * later moves of the row.
         */
        override fun onClick(v: View) {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(viewHolder.adapterPosition)
            }
        }
    }
}
