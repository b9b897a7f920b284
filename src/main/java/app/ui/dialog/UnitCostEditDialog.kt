/*
 * Shows a full-screen, non-cancelable form. It displays a current amount as its integer and
 * fraction parts joined by a comma. It takes a new amount split across two fields: an integer
 * field with thousands grouping and a separate fraction field. After each edit of either field,
 * the two parts are combined into a dot-decimal string. Save is enabled only if that string parses
 * to a non-negative number. Close and save clicks go to AmountInputCancelListener and
 * AmountInputSubmitListener, and the submit listener also receives the binding.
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
import app.ui.binding.EditFormBinding
import app.network.mapping.ThousandsSeparatorTextWatcher
import com.talmelor.android.R

class UnitCostEditDialog(
    context: Context,
    val title: String?,
    val amount: String?,
    val amountFraction: String?,
    val unitCostUnit: String?,
    val onCancel: (() -> Unit)?,
    val onSubmit: ((String) -> Unit)?
) : BaseDialog(context) {

    val binding by lazy { EditFormBinding.inflate(layoutInflater) }

    override fun getRootView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setCancelable(false)
        binding.run {
            textViewUnitCostOptionalUnit.text = title
            // Missing parts show as 0. For example, a null amount with fraction "5" gives "0,5".
            textViewAmount.text = buildString {
                append(if (amount.isNullOrEmpty()) "0" else amount)
                append(",")
                append(if (!amountFraction.isNullOrEmpty()) amountFraction else "0")
            }
            textViewUnit.text = unitCostUnit
            // This runs once before any typing, so save starts in the state the fields' initial
            // contents call for, which is disabled when both fields are empty.
            updateSaveButton()
            editTextUnitCostOptional.addTextChangedListener(ThousandsSeparatorTextWatcher(editTextUnitCostOptional) {
                updateSaveButton()
                // A typed comma ends the integer part and moves input to the fraction field
                it?.run {
                    if (contains(",")) {
                        // Every comma in the field is removed, not just the typed one, and then
                        // focus moves to the fraction field.
                        binding.editTextUnitCostOptional.setText(it.toString().replace(",", ""))
                        binding.editTextUnitCostOptionalFraction.requestFocus()
                    }
                }
            })
            editTextUnitCostOptionalFraction.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateSaveButton()
                }
            })

            imageViewClose.setOnClickListener(AmountInputCancelListener(this@UnitCostEditDialog))
            textViewSave.setOnClickListener(AmountInputSubmitListener(this@UnitCostEditDialog, binding))
        }
    }

    fun updateSaveButton() {
        binding.run {
            combineAmount(editTextUnitCostOptional.text.toString(), editTextUnitCostOptionalFraction.text.toString())
                ?.toDoubleOrNull()
                ?.run {
                    // Negative values disable save, but 0 is accepted. For example, "" and "0"
                    // combine to "0.0", which enables save.
                    textViewSave.isEnabled = toDouble() >= 0
                }
                ?: run {
                    // This branch is reached when both fields are empty or when the combined text
                    // does not parse, for example when the fraction contains a comma.
                    textViewSave.isEnabled = false
                }
        }
    }

    // Joins the integer and fraction parts into a dot-separated number, dropping grouping separators
    fun combineAmount(
        amount: String, amountFraction: String
    ): String? {
        // The result is null only when both parts are empty, and updateSaveButton treats that as
        // not savable.
        if (amount.isEmpty() && amountFraction.isEmpty()) {
            return null
        } else {
            val amountText = if (amount.isEmpty()) "0" else amount

            val ungroupedAmountText =
                amountText
                    .replace(".", "")
                    .replace(",", "")

            // An empty fraction becomes 0. The fraction is not stripped, so any dot or comma in it
            // makes the result fail to parse.
            return "${ungroupedAmountText}.${if (amountFraction.isEmpty()) "0" else amountFraction}"
        }
    }

    override fun onStart() {
        super.onStart()
        // The color black_50 dims the area behind the form. It is set in onStart so it is applied
        // each time the dialog is shown.
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(context, R.color.black_50)
            )
        )
    }
}
