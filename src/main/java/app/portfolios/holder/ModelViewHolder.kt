/*
 * Base RecyclerView holder whose subclasses fill their row from one model through bind.
 */
package app.portfolios.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ModelViewHolder<TModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(model: TModel)
}
