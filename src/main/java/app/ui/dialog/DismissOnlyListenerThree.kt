/*
 * Stateless callback object that just dismisses whichever dialog is passed in.
 */
package app.ui.dialog

import android.content.DialogInterface

object DismissOnlyListenerThree : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
