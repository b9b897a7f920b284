/*
 * Passes a hidden flag for the stored key on to the view model's setAssetHidden.
 */
package app.portfolio.dialog

class FlagSetter(private val fragment: ProfitLossFragment, private val key: String) :
    (Boolean) -> Unit {
    override fun invoke(hidden: Boolean) =
        fragment.viewModel.setAssetHidden(key, hidden)
}
