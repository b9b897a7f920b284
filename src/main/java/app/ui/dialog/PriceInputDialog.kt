/*
 * Collects a price in two text fields, a whole part with thousands separators and a fraction part,
 * and passes them to onSubmit joined as "whole.fraction". combineAmount builds that string both to
 * enable the submit button after each edit and for the final value. Back presses and outside
 * touches don't close the dialog; only its buttons do.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.network.mapping.ThousandsSeparatorTextWatcher
import app.ui.binding.PriceEntryBinding
import com.talmelor.android.R

class PriceInputDialog(
    context: Context,
    val title: String? = null,
    val unitCost: String? = null,
    val unitCostFraction: String? = null,
    val onCancel: (() -> Unit)? = null,
    val onSubmit: (unitCost: String) -> Unit
) : BaseDialog(context) {

    override fun getRootView(): View = binding.root

    val binding by lazy { PriceEntryBinding.inflate(layoutInflater) }

    /**
     * Submit is enabled only when the joined string parses as a number that is zero or more. Both
     * fields empty gives null, so the button stays disabled.
     */
    fun updateSubmitState() {
        val unitCostValue = binding.editTextUnitCost.text.toString()
        val unitCostFractionValue = binding.editTextUnitCostFraction.text.toString()
        val combinedUnitCost = combineAmount(unitCostValue, unitCostFractionValue)
        binding.buttonSubmit.isEnabled = combinedUnitCost?.toDoubleOrNull()?.let { it >= 0 } ?: false
    }

    // Joins the whole and fraction parts, dropping separators from the whole part
    fun combineAmount(amount: String, amountFraction: String): String? {
        // Examples: whole "1.250" with fraction "5" gives "1250.5"; an empty whole with fraction
        // "75" gives "0.75"; both empty gives null.
        if (amount.isEmpty() && amountFraction.isEmpty())
            return null
        return "${amount.ifEmpty { "0" }.replace(".", "")
            .replace(",", "")}.${amountFraction.ifEmpty { "0" }}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setCancelable(false)

        with(binding) {
            textViewTitle.text = title

            // A passed-in "0" is skipped, so the field starts empty instead of showing zero.
            if (!unitCost.isNullOrEmpty() && unitCost != "0")
                editTextUnitCost.setText(unitCost)

            if (!unitCostFraction.isNullOrEmpty() && unitCostFraction != "0")
                editTextUnitCostFraction.setText(unitCostFraction)

            // Runs once after prefilling and before the watchers are attached, so the button
            // reflects the initial values.
            updateSubmitState()

            editTextUnitCost.addTextChangedListener(
                ThousandsSeparatorTextWatcher(editTextUnitCost) {
                    updateSubmitState()
                    // A typed comma moves input on to the fraction field
                    if (it?.contains(",") == true) {
                        editTextUnitCost.setText(it.toString().replace(",", ""))
                        editTextUnitCostFraction.requestFocus()
                    }
                }
            )

            editTextUnitCostFraction.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState()
                }
            })

            buttonCancel.setOnClickListener {
                // When onCancel is given, it runs and the dialog is not dismissed here, because
                // invoke returns Unit rather than null, so the caller must close it. Only without
                // onCancel does this button dismiss.
                onCancel?.invoke() ?: dismiss()
            }

            buttonSubmit.setOnClickListener {
                // orEmpty yields "" only when both fields are empty, and then the submit button is
                // disabled.
                val combinedUnitCost = combineAmount(
                    editTextUnitCost.text.toString(),
                    editTextUnitCostFraction.text.toString()
                ).orEmpty()

                onSubmit.invoke(combinedUnitCost)
                dismiss()
            }
        }
    }

    /**
     * The dimmed backdrop is applied each time the dialog starts, after onCreate has sized the
     * window to fill the screen.
     */
    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.black_50)))
    }
}
