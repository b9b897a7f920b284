/*
 * Calls the fragment's loadSkuDetails each time it is invoked, with no arguments.
 */
package app.portfolio.dialog

class ReloadAction(private val fragment: ProfitLossFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadSkuDetails()
    }
}
