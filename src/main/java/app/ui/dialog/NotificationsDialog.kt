/*
 * Non-cancelable dialog with a close icon, a notifications text and a later text, each wired in
 * onCreate to its own listener object that receives this dialog. The layout inflates lazily when
 * onCreate first reads binding.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding.ItemAssetBinding
import com.talmelor.android.R

class NotificationsDialog(context: Context) : BaseDialog(context) {

    private val binding: ItemAssetBinding by lazy {
        ItemAssetBinding.bind(
            layoutInflater.inflate(R.layout.layout_dialog_notifications, null, false)
        )
    }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel off, back presses and outside taps leave the dialog open, so closing is left
        // to the listeners below.
        this.setCancelable(false)

        setBindingData(binding)
    }

    private fun setBindingData(binding: ItemAssetBinding) {
        with(binding) {
            imageViewClose.setOnClickListener(CloseNotificationsDialogClick(this@NotificationsDialog))
            textViewNotifications.setOnClickListener(
                OpenSettingsAndCloseClick(
                    this@NotificationsDialog
                )
            )
            textViewLater.setOnClickListener(NotificationsLaterClick(this@NotificationsDialog))
        }
    }
}
