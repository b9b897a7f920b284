/*
 * Saves the confirmed sort option as the account order preference, then closes the wheel dialog.
 */
package app.portfolio.dialog

import com.talmelor.android.domain.model.accountsubscribe.AccountPrefOrder

import app.ui.dialog.WheelPickerDialog

class SortOrderConfirmAction(private val fragment: ProfitLossFragment) :
    (WheelPickerDialog<Pair<String, String>>, Pair<String, String>) -> Unit {
    override fun invoke(dialog: WheelPickerDialog<Pair<String, String>>, selected: Pair<String, String>) {
        // Only the pair's first value is stored, the same key SelectedItemMatcher compares; the
        // second value is ignored.
        val (key, _) = selected
        fragment.viewModel.updatePreferences(
            order = AccountPrefOrder(
                null,
                key
            )
        )
        dialog.dismiss()
    }
}
