/*
 * Submit callback of the create-portfolio dialog that first closes the dialog. It then creates a
 * new portfolio when the id is empty, and otherwise updates the portfolio with that id.
 */
package app.assets.portfolio

import app.ui.dialog.CreatePortfolioDialog

class PortfolioEditConfirm(
    private val fragment: AssetsFragment,
) : (CreatePortfolioDialog, String, String, Boolean) -> Unit {

    override operator fun invoke(dialog: CreatePortfolioDialog, id: String, name: String, isDefault: Boolean) {
        dialog.dismiss()
        if (id.isEmpty()) {
            fragment.viewModel.createPortfolio(name, isDefault)
        } else {
            fragment.viewModel.updatePortfolio(id, name, isDefault)
        }
    }
}
