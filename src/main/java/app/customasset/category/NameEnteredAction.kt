/*
 * Callback for an entered name that saves it to the given category's asset through the editor view
 * model.
 */
package app.customasset.category

import com.talmelor.android.domain.model.customasset.CustomAsset
import com.talmelor.android.domain.model.customasset.CustomAssetProperty
import com.talmelor.android.domain.model.customasset.EditableCategory
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment

class NameEnteredAction(
    private val fragment: AddAssetEditableFragment,
    private val category: EditableCategory,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The asset carries only the category ID and the name in its properties.
        fragment.editViewModel.saveAsset(
            CustomAsset(
                id = category.id,
                properties = CustomAssetProperty(name = name)
            )
        )
    }
}
