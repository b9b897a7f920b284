/*
 * Shows an update prompt whose update button opens this app's store listing. The dialog can't be
 * cancelled. With forceUpdate, the close and later controls are hidden, so nothing in the dialog
 * dismisses it. Otherwise, both of those controls dismiss it.
 */
package app.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.binding.ImageTextRowBinding
import app.util.hide
import app.util.show

class UpdateDialog(
    context: Context,
    val forceUpdate: Boolean
) : BaseDialog(context) {

    val binding by lazy { ImageTextRowBinding.inflate(layoutInflater) }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        with(binding) {
            if (forceUpdate) {
                imageViewClose.hide()
                textViewLater.hide()
            } else {
                imageViewClose.show()
                imageViewClose.setOnClickListener { dismiss() }
                textViewLater.show()
                textViewLater.setOnClickListener { dismiss() }
            }
            textViewUpdate.setOnClickListener {
                val appPackageName = context.packageName
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
        }
    }
}
