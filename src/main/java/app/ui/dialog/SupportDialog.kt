/*
 * Collects an email address and a message for support and hands both to onClickSend. The send
 * button starts disabled and faded. A text watcher on each field reruns validateInput after every
 * edit, which enables the button only while both fields pass; otherwise disableSubmit restores the
 * faded state. Tapping send passes the mail first and the message second, then dismisses.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import app.databinding.LayoutDialogSupportBinding

class SupportDialog(context: Context, val onClickSend: (String, String) -> Unit) : BaseDialog(context) {
    private val binding by lazy {
        LayoutDialogSupportBinding.inflate(layoutInflater)
    }

    override fun getRootView() = binding.root

    /**
     * The mail must be non-empty and match Patterns.EMAIL_ADDRESS, which requires a dotted domain
     * part. The message only needs to be non-empty, so a message of just spaces passes.
     */
    fun validateInput() {
        binding.run {
            val mail = editTextSupportMail.text
            val message = editTextSupportMessage.text

            if (!mail.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(mail).matches() && !message.isNullOrEmpty()) {
                imageViewSend.run {
                    alpha = 1.0f

                    isEnabled = true
                }
            } else {
                disableSubmit()
            }
        }
    }

    private fun disableSubmit() {
        binding.imageViewSend.run {
            alpha = 0.3f

            isEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding.run {
            // The watchers fire only on edits, so this sets the state for the untouched, empty
            // form.
            imageViewSend.run {
                alpha = 0.3f

                isEnabled = false
            }

            imageViewClose.setOnClickListener {
                dismiss()
            }

            imageViewSend.setOnClickListener {
                onClickSend.invoke(editTextSupportMail.text.toString(), editTextSupportMessage.text.toString())

                dismiss()
            }

            editTextSupportMail.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    validateInput()
                }
            })

            editTextSupportMessage.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    validateInput()
                }
            })
        }
    }
}
