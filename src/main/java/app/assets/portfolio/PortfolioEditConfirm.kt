package app.assets.portfolio

import app.ui.dialog.PortfolioPickerDialog

class PortfolioEditConfirm(
    private val fragment: AssetsFragment,
) : (PortfolioPickerDialog, String, String, Boolean) -> Unit {

    override operator fun invoke(dialog: PortfolioPickerDialog, id: String, name: String, isDefault: Boolean) {
        // The dialog closes before the view model call. An empty id means a new portfolio.
        dialog.dismiss()
        if (id.isEmpty()) {
            fragment.viewModel.createPortfolio(name, isDefault)
        } else {
            fragment.viewModel.updatePortfolio(id, name, isDefault)
        }
    }
}
