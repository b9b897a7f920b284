/*
 * Opens a new asset picker each time the asset list emits, passing the assets as a parcelable
 * array; the chosen asset then goes to AssetSelectedAction.
 */
package app.portfolio.dialog

import android.os.Bundle

import com.talmelor.android.domain.model.common.Asset

import app.asset.wheel.AssetPickerDialog
import androidx.lifecycle.Observer

class AssetListObserver(private val fragment: ProfitLossFragment) : Observer<List<Asset>> {
    override fun onChanged(items: List<Asset>) {
        val picker = AssetPickerDialog(AssetSelectedAction(fragment))
        picker.arguments = Bundle().apply {
            putParcelableArray(
                "EXTRA_CURRENCY_ARRAY",
                items.toTypedArray()
            )
        }
        // The picker is shown in the child fragment manager, so it belongs to this fragment.
        picker.show(fragment.childFragmentManager, picker.tag)
    }
}
