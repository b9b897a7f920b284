/*
 * Displays a static subscription screen whose only behavior is a close button. The layout binding
 * is inflated lazily on first access and supplied through getRootView.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import app.databinding.LayoutDialogSubscriptionBinding

class SubscriptionDialog(context: Context) : BaseDialog(context) {
    private val binding by lazy {
        LayoutDialogSubscriptionBinding.inflate(layoutInflater)
    }

    override fun getRootView() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            imageViewClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
