/*
 * Each time the observed asset list changes, this opens an asset picker dialog filled with that
 * list. The asset already selected in the view model is preselected, and a pick goes to
 * AssetSelectedFunction.
 */
package app.history.listeners

import android.os.Bundle
import androidx.lifecycle.Observer
import app.asset.wheel.AssetPickerDialog
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.ui.screen.history.HistoryActivity

class AssetListObserver(
    private val activity: HistoryActivity
) : Observer<List<Asset>> {

    override fun onChanged(t: List<Asset>) {
        // Reads the current selection before the dialog is built, so the dialog opens on the asset
        // that is already chosen.
        val previousSelected = activity.viewModel.selectedAsset.value?.id

        val dialog = AssetPickerDialog(AssetSelectedFunction(activity))
        val args = Bundle().apply {
            putParcelableArray("EXTRA_CURRENCY_ARRAY", t.toTypedArray())
            // The selected-id extra is added only when an asset is selected; otherwise the dialog
            // gets no preselection.
            previousSelected?.let { putString("EXTRA_SELECTED_CURRENCY_ID", it) }
        }
        dialog.arguments = args

        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
}
