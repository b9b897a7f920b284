/*
 * Holder for one portfolio row: bind shows the portfolio's name and sets a click listener built
 * from this holder and that portfolio, replacing any listener from an earlier bind.
 */
package app.portfolios.list

import app.portfolios.holder.ModelViewHolder
import app.ui.binding.LayoutSettingsItemBinding
import com.talmelor.android.domain.model.common.Portfolio

internal class PortfolioViewHolder(
        private val binding: LayoutSettingsItemBinding,
        @JvmField val onItemClick: (Portfolio) -> Unit
) : ModelViewHolder<Portfolio>(binding.root) {

    override fun bind(model: Portfolio) {
        val portfolio = model
        binding.nameText.setText(portfolio.name)
        binding.root.setOnClickListener(PortfolioItemClickListener(this, portfolio))
    }

}
