/*
 * Dismisses and clears the hide tooltip, then stores that the portfolio tutorial was shown; errors
 * from that write are only printed.
 */
package app.assets.portfolio

import app.account.LoadingFinishedAction

class DismissHideBalloonAction(private val fragment: AssetsFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideBalloon?.dismiss()

        fragment.hideBalloon = null

        fragment.viewModel.configurationUseCase.repository.dataSource.markPortfolioTutorialShown().subscribe(LoadingFinishedAction(fragment.viewModel), Throwable::printStackTrace)
    }
}
