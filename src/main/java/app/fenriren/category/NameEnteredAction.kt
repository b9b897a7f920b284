package app.fenriren.category

import com.talmelor.android.domain.model.fenriren.FenriRen
import com.talmelor.android.domain.model.fenriren.FenriRenProperty
import com.talmelor.android.domain.model.fenriren.EditableCategory
import com.talmelor.android.ui.screen.fenriren.AddAssetEditableFragment

class NameEnteredAction(
    private val fragment: AddAssetEditableFragment,
    private val category: EditableCategory,
) : (String) -> Unit {
    /**
     * The saved asset carries only the entered name, under the category's id; any other property
     * keeps its default.
     */
    override fun invoke(name: String) {
        fragment.editViewModel.saveAsset(
            FenriRen(
                id = category.id,
                properties = FenriRenProperty(name = name)
            )
        )
    }
}
