/*
 * Bottom sheet showing a wheel of labels built from items, with cancel and select buttons. Labels
 * come from textProvider in item order, so a wheel position indexes straight into items. Initial
 * selection is deferred via post to a runnable, and that runnable and the confirm listener get the
 * dialog, reaching onPick, selectorProvider and items through its public properties.
 */
package app.ui.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.CurrencyUnitSelectorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WheelPickerDialog<T>(
    val onPick: (WheelPickerDialog<T>, T) -> Unit,
    val textProvider: (T) -> String,
    val selectorProvider: (T) -> Boolean,
    val items: List<T>,
    val enabledProvider: ((T) -> Boolean)?,
) : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates it; onViewCreated skips all setup if it is still null.
     */
    var binding: CurrencyUnitSelectorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        binding = CurrencyUnitSelectorBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            with(binding.currencyPicker) {
                typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
                data = items.map(textProvider)

                // Queued on the view's message queue, so it runs after the data assigned above.
                post(
                    WheelPickerSelectRunnable(
                        binding,
                        this@WheelPickerDialog
                    )
                )
            }

            with(binding.cancelText) {
                setOnClickListener(
                    WheelPickerDismissListener(this@WheelPickerDialog)
                )
            }

            with(binding.selectText) {
                setOnClickListener(
                    WheelPickerConfirmListener(this@WheelPickerDialog, binding)
                )
            }
        }
    }
}
