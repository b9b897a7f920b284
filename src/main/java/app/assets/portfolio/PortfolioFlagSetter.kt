/*
 * Reset callback that passes the given hidden flag for the captured id to the view model.
 */
package app.assets.portfolio

class PortfolioFlagSetter(
    private val fragment: AssetsFragment,
    private val id: String,
) : (Boolean) -> Unit {

    override operator fun invoke(hidden: Boolean) {
        fragment.viewModel.setAssetHidden(id, hidden)
    }
}
