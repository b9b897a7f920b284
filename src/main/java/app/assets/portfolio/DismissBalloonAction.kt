/*
 * Closes the sort balloon and drops the fragment's reference to it, then records that the sorting
 * tutorial was shown.
 */
package app.assets.portfolio

import app.account.ClearLoadingAction

class DismissBalloonAction(private val fragment: AssetsFragment) : () -> Unit {
    override fun invoke() {
        fragment.sortBalloon?.dismiss()
        fragment.sortBalloon = null
        val vm = fragment.viewModel
        vm.configurationUseCase.repository.dataSource.setSortingTutorialShown(true).subscribe(ClearLoadingAction(vm), Throwable::printStackTrace)
        // The hide balloon appears only when it and the binding's anchor image both exist.
        fragment.hideBalloon?.let { hb -> fragment.binding?.balloonAnchor?.let { img -> hb.showAlignBottom(img) } }
    }
}
