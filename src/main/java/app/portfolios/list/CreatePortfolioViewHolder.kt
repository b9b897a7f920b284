/*
 * Holder for the create-portfolio button row: bind ignores the portfolio's fields, shows a fixed
 * label and attaches a click listener built from this holder.
 */
package app.portfolios.list

import app.portfolios.holder.ModelViewHolder
import app.ui.binding.LayoutTextBinding
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.Portfolio

internal class CreatePortfolioViewHolder(
        private val binding: LayoutTextBinding,
        @JvmField val onCreateClicked: () -> Unit
) : ModelViewHolder<Portfolio>(binding.root) {

    override fun bind(model: Portfolio) {
        binding.textView.setText(R.string.create_new_portfolio_button_text)
        binding.textView.setOnClickListener(PortfolioRetryClickListener(this))
    }
}
