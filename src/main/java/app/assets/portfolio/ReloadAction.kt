/*
 * Callback that only asks the fragment to load its SKU details.
 */
package app.assets.portfolio

class ReloadAction(
    private val fragment: AssetsFragment,
) : () -> Unit {

    override operator fun invoke() {
        fragment.loadSkuDetails()
    }
}
