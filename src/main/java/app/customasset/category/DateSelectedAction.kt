/*
 * Callback for a chosen date: the raw string is kept on the fragment, while the field shows it
 * reformatted as day.month.year.
 */
package app.customasset.category

import android.content.Context
import app.util.formatDate
import com.talmelor.android.databinding.FragmentAddAssetEditableBinding
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment

class DateSelectedAction(
    private val fragment: AddAssetEditableFragment,
    private val binding: FragmentAddAssetEditableBinding,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(date: String) {
        // Kept unformatted; only the field text uses the display pattern.
        fragment.selectedDate = date
        binding.editTextDateOfDeposit.setText(formatDate(date, context, "dd.MM.yyyy"))
    }
}
