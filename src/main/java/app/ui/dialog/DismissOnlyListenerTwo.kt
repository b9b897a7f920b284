/*
 * Singleton dialog callback whose sole action is dismissing its argument.
 */
package app.ui.dialog

import android.content.DialogInterface

object DismissOnlyListenerTwo : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
