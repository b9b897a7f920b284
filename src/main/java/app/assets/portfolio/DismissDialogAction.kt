package app.assets.portfolio

import app.ui.dialog.PortfolioPickerDialog

/**
 * Holds no state, so one shared instance serves every picker as its cancel handler.
 */
object DismissDialogAction : (PortfolioPickerDialog) -> Unit {
    override operator fun invoke(dialog: PortfolioPickerDialog) {
        dialog.dismiss()
    }
}
