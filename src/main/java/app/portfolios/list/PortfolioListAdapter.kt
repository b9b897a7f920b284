/*
 * Adapter that draws each portfolio either as a normal row or, when its id equals a reserved
 * value, as a create-portfolio button row. getItemViewType picks the type from the item at the
 * position. onCreateViewHolder then inflates the matching layout and wraps it in the matching
 * holder. It hands the caller's selection callback to normal rows and the create callback to the
 * button row.
 */
package app.portfolios.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutSettingsItemBinding
import app.ui.binding.LayoutTextBinding
import app.ui.holder.BaseRecyclerAdapter
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.Portfolio

class PortfolioListAdapter(
        context: Context,
        private val onPortfolioSelected: (Portfolio) -> Unit,
        private val onCreateClicked: () -> Unit
) : BaseRecyclerAdapter<Portfolio>(context) {

    override fun getItemViewType(position: Int): Int {
        // A null items list or null entry gives a null id, which never equals the reserved id, so
        // that position falls back to the normal row type.
        return if (items?.get(position)?.id == CREATE_PORTFOLIO_ID) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the footer, including an unknown value, gets a normal portfolio
        // row.
        return when (viewType) {
            VIEW_TYPE_FOOTER -> {
                CreatePortfolioViewHolder(
                        LayoutTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_button_item, parent, false))
                , onCreateClicked)
            }
            else -> {
                PortfolioViewHolder(
                        binding = LayoutSettingsItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_settings_item, parent, false)),
                        onItemClick = onPortfolioSelected
                )
            }

        }
    }

    companion object {

        // An item with this id is shown as the "create portfolio" button
        private const val CREATE_PORTFOLIO_ID = "create_portfolio"

        /**
         * These codes only need to differ from each other within this adapter.
         */
        private const val VIEW_TYPE_ITEM = 10
        private const val VIEW_TYPE_FOOTER = 11
    }
}
