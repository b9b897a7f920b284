/*
 * Non-cancelable dialog built around one switch row, whose close icon and switch get listener
 * objects holding this dialog. The layout inflates lazily on first binding access, so
 * setSwitchChecked can run before onCreate and still reach the same views.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding.SwitchRowBinding
import com.talmelor.android.R

class NotificationAllowDialog(context: Context) : BaseDialog(context) {

    private val binding: SwitchRowBinding by lazy {
        SwitchRowBinding.bind(
            layoutInflater.inflate(R.layout.layout_dialog_notification_allow, null, false)
        )
    }

    override fun getRootView(): View = binding.root

    fun setSwitchChecked(checked: Boolean) {
        binding.switchViewAllow.isChecked = checked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCancelable(false)

        with(binding) {
            imageViewClose.setOnClickListener(CloseNotificationAllowDialogClick(this@NotificationAllowDialog))
            // A touch listener sees raw touch events rather than only completed clicks.
            switchViewAllow.setOnTouchListener(
                OpenNotificationSettingsTouchListener(
                    this@NotificationAllowDialog
                )
            )
        }
    }
}
