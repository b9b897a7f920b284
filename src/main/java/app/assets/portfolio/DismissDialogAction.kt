/*
 * Stateless close callback that only dismisses the create-portfolio dialog it is given.
 */
package app.assets.portfolio

import app.ui.dialog.CreatePortfolioDialog

object DismissDialogAction : (CreatePortfolioDialog) -> Unit {
    override operator fun invoke(dialog: CreatePortfolioDialog) {
        dialog.dismiss()
    }
}
