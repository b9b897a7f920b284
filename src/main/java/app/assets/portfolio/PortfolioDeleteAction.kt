/*
 * Remove callback that deletes the captured id through the view model's asset deletion.
 */
package app.assets.portfolio

class PortfolioDeleteAction(
    private val fragment: AssetsFragment,
    private val id: String,
) : () -> Unit {

    override operator fun invoke() {
        fragment.viewModel.deleteAsset(id)
    }
}
