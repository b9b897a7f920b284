/*
 * Handles a pick in a portfolio wheel picker: the picker is dismissed first, then the picked
 * item's id decides the outcome. The id create_portfolio opens a portfolio edit dialog,
 * portfolio_settings opens the portfolio list screen, and any other id is selected as the current
 * portfolio.
 */
package app.portfolio.dialog

import app.portfolios.list.PortfolioListFragment
import app.ui.dialog.CreatePortfolioDialog
import app.ui.dialog.WheelPickerDialog
import com.talmelor.android.domain.model.common.Portfolio

class PortfolioMenuAction(
    private val fragment: ProfitLossFragment
) : (WheelPickerDialog<Portfolio>, Portfolio) -> Unit {
    override fun invoke(dialog: WheelPickerDialog<Portfolio>, item: Portfolio) {
        dialog.dismiss()
        when (item.id) {
            "create_portfolio" -> {
                fragment.context?.let {
                    // Submitting with an empty id creates a portfolio and any other id updates
                    // that one. Delete hands the default name and id to the fragment's clear
                    // popup. Nothing opens if the fragment has no context.
                    val dialog = CreatePortfolioDialog(
                        context = it,
                        onCloseListener = {
                            it.dismiss()
                        }, onSubmitListener = { dialog, id, name, describe ->
                            dialog.dismiss()
                            if (id.isEmpty())
                                fragment.viewModel.createPortfolio(name, describe)
                            else fragment.viewModel.updatePortfolio(id, name, describe)
                        }, onDeleteListener = { dialog, defaultName, id ->
                            dialog.dismiss()
                            fragment.apply {
                                showClearPopup(defaultName, id)
                            }
                        }
                    )
                    dialog.show()
                }
            }

            "portfolio_settings" -> fragment.openFragment(PortfolioListFragment())
            else -> {
                fragment.viewModel.selectPortfolio(item.id)
            }
        }
    }
}
