/*
 * Dismisses and clears the info tooltip, stores that the hide tutorial was shown, then shows the
 * sort tooltip under the sort icon if both exist.
 */
package app.assets.portfolio

import app.account.ClearFlagAction

class DismissBalloonsAction(private val fragment: AssetsFragment) : () -> Unit {
    override fun invoke() {
        fragment.infoBalloon?.dismiss()

        fragment.infoBalloon = null

        fragment.viewModel.configurationUseCase.repository.dataSource.setHideTutorialShown(true).subscribe(ClearFlagAction(fragment.viewModel), Throwable::printStackTrace)

        fragment.binding?.sortImage?.let { sortImage ->
            fragment.sortBalloon?.showAlignBottom(sortImage)
        }
    }
}
