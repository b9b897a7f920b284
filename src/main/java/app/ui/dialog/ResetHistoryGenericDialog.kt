/*
 * Non-cancelable reset confirmation whose title, description and warning rows are filled from
 * constructor arguments. showBoldWarning decides whether the bold warning block appears, and
 * allDevices picks its text and whether its switch and the regular warning show. The action
 * button's listener receives both the dialog and its binding, and onClickReset stays public for it
 * to call.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding.SettingsBinding
import app.util.hide
import app.util.show
import com.talmelor.android.R

class ResetHistoryGenericDialog(
    context: Context,
    val title: String,
    val description: String,
    val showBoldWarning: Boolean,
    val allDevices: Boolean,
    val onClickReset: (allDevices: Boolean) -> Unit,
) : BaseDialog(context) {

    private val binding: SettingsBinding by lazy {
        SettingsBinding.bind(
            layoutInflater.inflate(R.layout.layout_dialog_reset_history_generic, null, false)
        )
    }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCancelable(false)

        setBindingData(binding)
    }


    private fun setBindingData(binding: SettingsBinding) {
        with(binding) {
            imageViewClose.show()

            imageViewClose.setOnClickListener(ToggleSettingsDismissListener(this@ResetHistoryGenericDialog))

            textViewTitle.text = title

            textViewDesc.text = description

            // Example: showBoldWarning true with allDevices false shows the block with the
            // per-device warning text and no switch, and the regular warning below then appears as
            // well.
            if (showBoldWarning) {
                linearLayoutBoldWarning.show()
                if (allDevices) {
                    textViewBoldWarning.setText(R.string.reset_on_all_devices)
                    switchView.show()
                } else {
                    textViewBoldWarning.setText(R.string.reset_on_all_device_warning)
                    switchView.hide()
                }
            } else {
                linearLayoutBoldWarning.hide()
            }

            if (allDevices) {
                textViewRegularWarning.hide()
            } else {
                textViewRegularWarning.show()
                textViewRegularWarning.setText(R.string.reset_history_opt_1_title)
            }

            // Inside with, this is the binding, so the listener gets direct access to the views.
            textViewButton.setOnClickListener(
                ToggleSettingsSaveListener(this@ResetHistoryGenericDialog, this)
            )
        }
    }
}
