/*
 * Presents a non-cancelable subscribe offer. The subscribe button is gated on a privacy-policy
 * checkbox, and a confirmed tap is forwarded to onClickSubscribe before the dialog closes.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import app.databinding.LayoutDialogSubscribeBinding
import com.talmelor.android.R

class SubscribeDialog(context: Context, val onClickSubscribe: () -> Unit) : BaseDialog(context) {
    private val binding by lazy {
        LayoutDialogSubscribeBinding.inflate(layoutInflater)
    }

    override fun getRootView() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(false)

        binding.run {
            imageViewClose.setOnClickListener {
                dismiss()
            }
            
            // The subscribe button follows the checkbox: checked means enabled at full opacity,
            // and unchecked means disabled and faded to 0.3. Only changes trigger this, so the
            // state before the first toggle is not set here.
            checkBoxPrivacyPolicy.setOnCheckedChangeListener { _, isChecked ->
                textViewSubscribe.run {
                    isEnabled = isChecked

                    alpha = if (isChecked) 1.0f else 0.3f
                }
            }
            
            textViewPrivacyPolicy.setOnClickListener {
                UserAgreementClickListener(this@SubscribeDialog).onClick(it)
            }

            // The string resource is a format pattern, and the store name is substituted into it.
            textViewSubscriptionCancelInfo.text = context.getString(R.string.subscribe_text_3)
                .format("Google Play")

            textViewSubscribe.setOnClickListener {
                onClickSubscribe.invoke()
                dismiss()
            }
        }
    }
}
