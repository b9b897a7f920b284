/*
 * Shows a static about screen. The layout binding is inflated lazily on first access and returned
 * as the root view, and onCreate wires a close button, a row that opens a web profile, and linked
 * text.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import app.databinding.LayoutDialogAboutBinding
import app.util.openUrl

class AboutDialog(context: Context) : BaseDialog(context) {
    private val binding by lazy {
        LayoutDialogAboutBinding.inflate(layoutInflater)
    }

    override fun getRootView() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            imageViewClose.setOnClickListener { dismiss() }

            linearLayoutFounder.setOnClickListener {
                context.openUrl("https://founder.example/profile")
            }

            // Without LinkMovementMethod, links in this text would render but not respond to taps.
            textViewDataProviders.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
