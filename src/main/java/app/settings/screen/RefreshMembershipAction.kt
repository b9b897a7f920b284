/*
 * Refreshes membership data by asking the settings fragment to reload its SKU details.
 */
package app.settings.screen

class RefreshMembershipAction(
    private val fragment: SettingsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadSkuDetails()
    }
}
