/*
 * Deletes the asset under the stored key through the view model.
 */
package app.portfolio.dialog

class ClearKeyAction(private val fragment: ProfitLossFragment, private val key: String) :
    () -> Unit {
    override fun invoke() =
        fragment.viewModel.deleteAsset(key)
}
