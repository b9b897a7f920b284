/*
 * Dismisses the received dialog, calls the owner's onClickReset with true, then dismisses the
 * owner.
 */
package app.ui.dialog

import android.content.DialogInterface

class ResetPortfolioDismissTrueListener(
    private val owner: ResetPortfolioDialog
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        with(owner) {
            onClickReset(true)
            this.dismiss()
        }
    }
}
