package app.assets.portfolio

class DismissHideBalloonAction(private val fragment: AssetsFragment) : () -> Unit {
    override fun invoke() {
        // Clearing the reference makes repeat calls harmless.
        fragment.hideBalloon?.dismiss()

        fragment.hideBalloon = null

        fragment.viewModel.setDismissHideBalloon()
    }
}
