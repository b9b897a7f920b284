/*
 * Dismisses the received dialog, calls the owner's onClickRemove, then dismisses the owner as
 * well.
 */
package app.ui.dialog

import android.content.DialogInterface

class ResetPortfolioResetListener(
    private val owner: ResetPortfolioDialog
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        with(owner) {
            onClickRemove()
            this.dismiss()
        }
    }
}
