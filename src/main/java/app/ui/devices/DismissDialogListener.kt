/*
 * Stateless function object that dismisses whatever dialog it is given.
 */
package app.ui.devices

import android.content.DialogInterface

object DismissDialogListener : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
