/*
 * Opens an AssetPickerDialog for AssetHistoryFragment each time the asset list emits. It passes
 * the emitted assets and, when set, the id of the view model's selectedAsset. The choice is routed
 * to AssetSelectionHandler for that fragment.
 */
package app.asset.history

import android.os.Bundle
import androidx.lifecycle.Observer
import app.asset.wheel.AssetPickerDialog
import com.talmelor.android.domain.model.common.Asset

class CurrencyListObserver(private val fragment: AssetHistoryFragment) : Observer<List<Asset>> {
    override fun onChanged(data: List<Asset>) {
        data.let { currencyList ->
            val unitId = fragment.viewModel.selectedAsset.value?.id
            val assetPickerDialog =
                AssetPickerDialog(AssetSelectionHandler(fragment))
            val bundle = Bundle()
            bundle.putParcelableArray(
                "EXTRA_CURRENCY_ARRAY",
                currencyList.toTypedArray()
            )
            // The selected id is added only when selectedAsset holds a value; otherwise the key is
            // absent.
            unitId?.let { unitId ->
                bundle.putString(
                    "EXTRA_SELECTED_CURRENCY_ID",
                    unitId
                )
            }
            assetPickerDialog.arguments = bundle
            assetPickerDialog.show(fragment.childFragmentManager, assetPickerDialog.tag)

        }
    }

}
