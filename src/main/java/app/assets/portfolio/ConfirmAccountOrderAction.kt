/*
 * Handles a wheel-picker choice by saving the chosen pair's first string as the account order
 * preference, with no second value, then closing the dialog.
 */
package app.assets.portfolio

import com.talmelor.android.domain.model.accountsubscribe.AccountPrefOrder

class ConfirmAccountOrderAction(private val fragment: AssetsFragment) : (app.ui.dialog.WheelPickerDialog<Pair<String, String>>, Pair<String, String>) -> Unit {
    override fun invoke(dialog: app.ui.dialog.WheelPickerDialog<Pair<String, String>>, item: Pair<String, String>) {
        fragment.viewModel.updatePreferences(
            order = AccountPrefOrder(item.first, null)
        )
        dialog.dismiss()
    }
}
