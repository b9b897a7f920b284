/*
 * Handles a pick in the portfolio wheel menu, where two reserved ids stand for actions and any
 * other id is a portfolio. After dismissing the wheel, it opens the create dialog wired to the
 * other handlers here, opens the portfolio list screen, or selects the picked portfolio.
 */
package app.assets.portfolio

import app.portfolios.list.PortfolioListFragment
import app.ui.dialog.CreatePortfolioDialog
import app.ui.dialog.WheelPickerDialog
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.Portfolio

class PortfolioMenuSelected(
    private val fragment: AssetsFragment,
) : (WheelPickerDialog<Portfolio>, Portfolio) -> Unit {

    override operator fun invoke(dialog: WheelPickerDialog<Portfolio>, item: Portfolio) {
        dialog.dismiss()
        when (item.id) {
            "create_portfolio" -> {
                // A list that has not loaded yet counts as zero portfolios.
                val size = fragment.viewModel.portfoliosLive.value?.size ?: 0
                val limit = fragment.talmelorConfig.localStorage.read("_PORTFOLIO_LIMIT", Int::class.java, 5) ?: 5

                // The check is strict, so with the default limit of 5, a count of 5 still opens
                // the dialog and only 6 or more shows the error.
                if (size > limit) {
                    fragment.showToast(fragment.getString(R.string.portfolio_err_max_limit))

                } else {
                    // Without an attached context, nothing is shown.
                    fragment.context?.run {
                        CreatePortfolioDialog(
                            context = this,
                            onCloseListener = DismissDialogAction,
                            onSubmitListener = PortfolioEditConfirm(fragment),
                            onDeleteListener = ShowPortfolioNameDialog(fragment),
                        ).show()
                    }
                }
            }

            "portfolio_settings" -> {
                fragment.openFragment(PortfolioListFragment())
            }

            else -> {
                fragment.viewModel.selectPortfolio(item.id)
            }
        }
    }
}
