/*
 * Non-cancelable dialog offering two reset choices plus a close icon, each bound to a listener
 * object that receives the dialog. The caller's onClickOption1 and onClickOption2 are public so
 * those listeners can reach them through the dialog; this class itself never calls them.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding.ItemAssetSimpleBinding
import app.util.show
import com.talmelor.android.R

class ResetHistoryDialog(
    context: Context,
    val onClickOption1: () -> Unit,
    val onClickOption2: () -> Unit,
) : BaseDialog(context) {

    private val binding: ItemAssetSimpleBinding by lazy {
        ItemAssetSimpleBinding.bind(
            layoutInflater.inflate(R.layout.layout_dialog_reset_history, null, false)
        )
    }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCancelable(false)

        setBindingData(binding)
    }


    private fun setBindingData(binding: ItemAssetSimpleBinding) {
        with(binding) {
            // show() runs before wiring so the close icon is visible whatever its default in the
            // layout.
            imageViewClose.show()

            imageViewClose.setOnClickListener(ResetHistoryDismissListener(this@ResetHistoryDialog))

            textViewResetOption1.setOnClickListener(
                ConfirmClearListener(
                    this@ResetHistoryDialog
                )
            )

            textViewResetOption2.setOnClickListener(
                ClearHistoryClickListener(this@ResetHistoryDialog)
            )
        }
    }
}
