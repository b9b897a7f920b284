/*
 * Delete callback of the create dialog that closes that dialog and opens a reset dialog for the
 * named portfolio. That dialog's reset and remove buttons set the captured id's hidden flag or
 * delete it.
 */
package app.assets.portfolio

import app.ui.dialog.CreatePortfolioDialog
import app.ui.dialog.ResetPortfolioDialog

class ShowPortfolioNameDialog(
    private val fragment: AssetsFragment,
) : (CreatePortfolioDialog, String, String) -> Unit {

    override operator fun invoke(dialog: CreatePortfolioDialog, name: String, id: String) {
        dialog.dismiss()
        // Nothing opens when the fragment has no context.
        fragment.context?.run {
            ResetPortfolioDialog(
                context = this,
                name = name,
                onClickReset = PortfolioFlagSetter(fragment, id),
                onClickRemove = PortfolioDeleteAction(fragment, id),
            ).show()
        }
    }
}
