/*
 * Opens the Google Play subscriptions page by firing an ACTION_VIEW intent from the fragment's
 * activity. The fragment must be attached to a MainActivity, or the cast throws.
 */
package app.settings.screen

import android.content.Intent
import android.net.Uri
import com.talmelor.android.ui.screen.MainActivity

class OpenSubscriptionsAction(
    private val fragment: SettingsFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.activity as MainActivity).startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/account/subscriptions"
                )
            )
        )
    }
}
