/*
 * Dismisses the received dialog, calls the owner's onClickReset with false, then dismisses the
 * owner.
 */
package app.ui.dialog

import android.content.DialogInterface

class ResetPortfolioDismissFalseListener(
    private val owner: ResetPortfolioDialog
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        with(owner) {
            onClickReset(false)
            this.dismiss()
        }
    }
}
