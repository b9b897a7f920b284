package app.asset.detail

class ResetLoadingAction(private val fragment: AssetSearchFragment) : Function0<Unit> {
    override fun invoke() {
        val vm=fragment.viewModel
        // Acts only when polling is paused. The flag is cleared first, so later calls do nothing
        // until it is set again.
        if (vm.isPollingPaused) {

            vm.isPollingPaused = false
            vm.getSnackbarEvent().value=true
            // "Show all": the favourites filter goes off, so the whole list comes back.
            vm.setHideBalance(false)

            vm.startAssetListPolling()
        }
    }
}
