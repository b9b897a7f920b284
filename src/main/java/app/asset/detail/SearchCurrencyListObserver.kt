/*
 * Opens an AssetPickerDialog each time the asset list emits. The emitted assets go into the
 * dialog's arguments as an array. The currently selected asset's id is added when there is one,
 * and the chosen asset is handled by SelectCurrencyUnitAction for this fragment.
 */
package app.asset.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import app.asset.wheel.AssetPickerDialog
import com.talmelor.android.domain.model.common.Asset

class SearchCurrencyListObserver(private val fragment: AssetSearchFragment) : Observer<List<Asset>> {
    override fun onChanged(data: List<Asset>) {
        data.let { currencyList ->
            val unitId = fragment.viewModel.selectedAssetEvent.value
            val assetPickerDialog =
                AssetPickerDialog(
                    SelectCurrencyUnitAction(
                        fragment
                    )
                )
            val bundle = Bundle()
            bundle.putParcelableArray(
                "EXTRA_CURRENCY_ARRAY",
                currencyList.toTypedArray()
            )
            // With no selected asset, the EXTRA_SELECTED_CURRENCY_ID key is left out of the bundle
            // entirely.
            unitId?.let { unitId ->
                bundle.putString(
                    "EXTRA_SELECTED_CURRENCY_ID",
                    unitId.id
                )
            }
            assetPickerDialog.arguments = bundle
            // Shown through childFragmentManager, so the dialog belongs to this fragment rather
            // than to the activity.
            assetPickerDialog.show(fragment.childFragmentManager, assetPickerDialog.tag)
        }
    }
}
