/*
 * Shows a full-screen dialog with a title, a close icon and a WebView that loads the given URL,
 * keeping any link the user follows inside the same WebView.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.WebViewBinding
import com.talmelor.android.R

class LegalWarningDialog(
    context: Context,
    private val title: String,
    private val url: String
) : Dialog(context) {

    private val binding by lazy {
        val layoutId = R.layout.layout_dialog_legal_warning
        val contentView = layoutInflater.inflate(layoutId, null, false)
        WebViewBinding.bind(contentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which otherwise throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.rootView)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.iconView.setOnClickListener(CloseLegalWarningDialogClick(this))
        binding.textView.text = title
        binding.webView.webViewClient = LinkWebViewClient()
        binding.webView.loadUrl(url)
    }

    override fun onStart() {
        super.onStart()
        // Makes the window background transparent so the default dialog background is not drawn
        // around the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    class LinkWebViewClient:
        WebViewClient() {
        /**
         * Loading the URL in the same view and returning true keeps navigation inside the dialog
         * instead of handing the link to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
