/*
 * Shows a non-cancelable dialog with tabs. The first tab shows the source-device section and its
 * description, and any other tab shows the target-device section. The device code passed in is
 * displayed in a text view. A code entry field enables the save button only while it holds more
 * than five non-whitespace characters. Close, save and copy clicks are handled by
 * TextEntryDismissListener, TextEntryFilterListener and TextEntryShareListener, each of which
 * receives this dialog.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.ChartTabsBinding
import app.util.hide
import app.util.show
import com.google.android.material.tabs.TabLayout
import com.talmelor.android.R

class TextEntryDialog(
    context: Context,
    val deviceCode: String?,
    val onCodeSelected: ((String) -> Unit)?
) : BaseDialog(context) {

    /**
     * The binding is inflated lazily on first access, including access through getRootView.
     */
    val binding by lazy { ChartTabsBinding.inflate(layoutInflater) }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        binding.imageViewClose.setOnClickListener(TextEntryDismissListener(this))

        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated like any tab other than the first and shows the target
                // section.
                if (tab != null && tab.position == 0) {
                    binding.textViewDesc.setText(R.string.source_device_text)
                    binding.linearLayoutTargetDevice.hide()
                    binding.linearLayoutSourceDevice.show()
                } else {
                    binding.textViewDesc.setText(R.string.target_device_text)
                    // INVISIBLE keeps the space of the source section in the layout while hiding
                    // its content.
                    binding.linearLayoutSourceDevice.visibility = View.INVISIBLE
                    binding.linearLayoutTargetDevice.show()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The listener fires only when the selection changes, so the first tab's state is set by
        // hand here.
        binding.textViewDesc.setText(R.string.source_device_text)
        binding.linearLayoutTargetDevice.hide()
        binding.linearLayoutSourceDevice.show()
        binding.editTextCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Save keeps whatever enabled state the layout gives it until the first edit, because
            // this check runs only after text changes.
            override fun afterTextChanged(s: Editable?) {
                // Saving is allowed once the code has more than five non-whitespace characters
                binding.textViewSave.isEnabled = s.toString().filterNot { it.isWhitespace() }.length > 5
            }
        })
        binding.textViewSave.setOnClickListener(TextEntryFilterListener(this))
        // A null deviceCode leaves the text view empty.
        binding.textViewToken.text = deviceCode
        binding.imageViewCopy.setOnClickListener(TextEntryShareListener(this))
    }

}
