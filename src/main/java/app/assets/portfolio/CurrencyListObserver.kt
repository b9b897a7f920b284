/*
 * On each new asset list, builds and shows a picker dialog that holds the list as a parcelable
 * array under a fixed argument key, with AssetSelectedHandler receiving the pick.
 */
package app.assets.portfolio

import android.os.Bundle
import androidx.lifecycle.Observer
import app.asset.wheel.AssetPickerDialog
import com.talmelor.android.domain.model.common.Asset

class CurrencyListObserver(
    private val fragment: AssetsFragment,
) : Observer<List<Asset>> {

    override fun onChanged(list: List<Asset>) {
        AssetPickerDialog(AssetSelectedHandler(fragment)).apply {
            arguments = Bundle().apply {
                putParcelableArray("EXTRA_CURRENCY_ARRAY", list.toTypedArray())
            }
        }.run { show(fragment.parentFragmentManager, tag) }
    }
}
