package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import app.ui.binding.EditRowBinding
import com.talmelor.android.R

/**
 * One-line text dialog prefilled with [text]; the label button hands the entered text to
 * [onSubmit] and closes, the icon closes without it.
 */
class EditTextDialog(
    context: Context,
    val text: String?,
    @JvmField val onSubmit: (String) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.dialog_edit_text, null) as FrameLayout
        val binding = EditRowBinding(root, root.findViewById(R.id.editText),
            root.findViewById(R.id.imageViewClose), root.findViewById(R.id.textViewSave))
        setContentView(root)
        binding.editText.setText(text)
        binding.iconView.setOnClickListener { dismiss() }
        binding.textView.setOnClickListener(ApplyTextAndCloseClick(this, binding))
    }
}
