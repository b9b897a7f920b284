/*
 * Dialog callback object that only dismisses the dialog it receives.
 */
package app.ui.dialog

import android.content.DialogInterface

object DismissOnlyListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
