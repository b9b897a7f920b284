/*
 * Shows subscription details with a close button and a cancel action that calls
 * onClickCancelSubscription and then dismisses.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import app.databinding.LayoutDialogSubscriptionDetailBinding

class SubscriptionDetailDialog(context: Context, val onClickCancelSubscription: () -> Unit) : BaseDialog(context) {
    private val binding by lazy {
        LayoutDialogSubscriptionDetailBinding.inflate(layoutInflater)
    }

    override fun getRootView() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            imageViewClose.setOnClickListener {
                dismiss()
            }

            textViewCancelSubscription.setOnClickListener {
                // Unlike the share and subscribe dialogs, cancelable is not turned off here, so
                // this callback runs only on this explicit tap.
                onClickCancelSubscription.invoke()
                dismiss()
            }
        }
    }
}
