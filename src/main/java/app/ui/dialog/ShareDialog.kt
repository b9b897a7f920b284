/*
 * Asks whether to share and forwards a yes to onClickShare; the close and later buttons both just
 * dismiss.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import app.databinding.LayoutDialogShareBinding

class ShareDialog(context: Context, val onClickShare: () -> Unit) : BaseDialog(context) {

    private val binding by lazy {
        LayoutDialogShareBinding.inflate(layoutInflater)
    }

    override fun getRootView() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside taps are ignored, so the dialog closes only through its three
        // buttons.
        setCancelable(false)

        binding.run {
            imageViewClose.setOnClickListener { dismiss() }

            textViewLater.setOnClickListener {
                dismiss()
            }

            textViewShare.setOnClickListener {
                // The callback runs before dismiss, while the dialog is still showing.
                onClickShare.invoke()
                dismiss()
            }
        }
    }
}
