package app.fenriren.category

import android.content.Context
import app.network.mapping.formatToCardString
import app.ui.binding.AssetFormBinding
import com.talmelor.android.ui.screen.fenriren.AddAssetEditableFragment

class DateSelectedAction(
    private val fragment: AddAssetEditableFragment,
    private val binding: AssetFormBinding,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(date: String) {
        // The raw date string is stored unchanged; only the text field shows it reformatted with
        // "dd.MM.yyyy".
        fragment.savedCategoryName = date
        binding.dateText.setText(date.formatToCardString(context, "dd.MM.yyyy"))
    }
}
