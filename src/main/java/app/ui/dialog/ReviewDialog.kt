/*
 * Non-cancelable review prompt whose close icon, review text and later text each get a distinct
 * listener object holding this dialog. onClickReview is public so those listeners can run it; the
 * dialog itself never calls it.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding.ItemHistoryBinding
import com.talmelor.android.R

class ReviewDialog(
    context: Context,
    val onClickReview: () -> Unit,
) : BaseDialog(context) {

    private val binding: ItemHistoryBinding by lazy {
        ItemHistoryBinding.bind(
            layoutInflater.inflate(R.layout.layout_dialog_review, null, false)
        )
    }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancel is off, so back presses and outside taps leave the prompt open.
        this.setCancelable(false)

        setBindingData(binding)
    }

    private fun setBindingData(binding: ItemHistoryBinding) {
        with(binding) {
            imageViewClose.setOnClickListener(ConfirmActionCancelListener(this@ReviewDialog))
            textViewReview.setOnClickListener(ConfirmActionRunListener(this@ReviewDialog))
            textViewLater.setOnClickListener(ConfirmActionDismissListener(this@ReviewDialog))
        }
    }
}
