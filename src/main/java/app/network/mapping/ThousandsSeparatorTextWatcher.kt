/*
 * Reformats an EditText's number with Turkish digit grouping as the user types and reports every
 * text change to a listener. afterTextChanged strips the separators, parses the digits, writes the
 * grouped text back and restores the cursor. The formatting flag keeps that write-back from
 * triggering another round of formatting.
 */
package app.network.mapping

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

open class ThousandsSeparatorTextWatcher(
    private val editText: EditText,
    private val listener: (CharSequence?) -> Unit
) : TextWatcher {

    private val formatter = DecimalFormat("###.###", DecimalFormatSymbols(Locale("TR")))

    private var formatting = false

    override fun afterTextChanged(editable: Editable?) {
        // setText below fires afterTextChanged again, and this flag makes that nested call return
        // at once.
        if (formatting) return
        formatting = true

        val str = editable.toString()

        if (str.isNotEmpty()) {
            val originalLength = editable?.length ?: 0
            val cursorPosition = editText.selectionStart
            val formatter = NumberFormat.getInstance(Locale("TR")).apply {
                isGroupingUsed = true
            }
            val s = if (str.isEmpty()) {
                ""
            } else {
                // Both separators are removed, so "1.234" and "1,234" both parse as 1234. Text
                // that still isn't a number becomes empty.
                val temp = str
                    .replace(",", "")
                    .replace(".", "")

                (temp.toDoubleOrNull())?.let {
                    formatter.format(it)
                } ?: ""
            }

            editText.setText(s)
            val textLength = editText.text.length
            // Shifts the cursor by the number of separators added. For example, typing 4 after
            // "123" turns "1234" into "1.234" and moves the cursor from 4 to 5. A leading zero that
            // drops more characters than stood before the cursor leaves it at the start.
            val cursorPositionAfterReload = cursorPosition + (textLength - originalLength)
            if (cursorPosition in 1..textLength) {
                editText.setSelection(maxOf(0, cursorPositionAfterReload))
            } else editText.setSelection(if (textLength > 0) textLength else 0)
        }

        formatting = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This call is not guarded by the flag, so the listener also receives the reformatted text
        // written by setText.
        listener(s)
    }

}
