/*
 * Shows a bottom sheet with a wheel that lists the assets passed in its arguments, preselects one,
 * and offers cancel and select buttons. onCreateView inflates and keeps the binding. onViewCreated
 * reads the asset array and the preselected id, fills the wheel with one label per asset, and
 * posts a SelectedAssetRunnable to move the wheel. The select listener gets the same asset array,
 * this dialog and the binding, and onPick receives the chosen Asset.
 */
package app.asset.wheel

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.AppPreferences
import app.ui.binding.CurrencyUnitSelectorBinding
import app.util.getAppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talmelor.android.domain.model.common.Asset

class AssetPickerDialog(val onPick: (Asset) -> Unit) : BottomSheetDialogFragment() {

    var binding: CurrencyUnitSelectorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstance: Bundle?): View? {
        binding = CurrencyUnitSelectorBinding.inflate(inflater, group, false)
        return binding?.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe cast gives null when the key is missing or holds another type; the wheel is
        // then left without data and no selection is posted.
        val currencies = arguments?.getParcelableArray(EXTRA_CURRENCY_ARRAY) as? Array<Asset>

        var defaultCurrencyId: String? = null

        // The preselected id is resolved only when arguments exist, otherwise it stays null: an
        // explicit EXTRA_SELECTED_CURRENCY_ID wins, else the currency saved in preferences, else
        // TL_ASSET.
        arguments?.apply {
            defaultCurrencyId = context?.getAppPreferences()?.getSelectedCurrency()?.id
                                ?: AppPreferences.TL_ASSET.id
            defaultCurrencyId = getString(EXTRA_SELECTED_CURRENCY_ID, defaultCurrencyId)
        }


        binding?.apply {
            currencyPicker.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)

            currencies?.let { assets ->
                currencyPicker.data = assets.map { "${it.unit} - ${it.displayName}" }
                // Posting defers the selection to a later pass of the UI thread, after the new
                // data has been set on the wheel.
                currencyPicker.post(SelectedAssetRunnable(this, assets, defaultCurrencyId))
            }

            cancelText.setOnClickListener(CancelClickListener(this@AssetPickerDialog))
            // currencies may be null here, and the listener receives it as is.
            selectText.setOnClickListener(WheelConfirmClickListener(currencies, this@AssetPickerDialog, this))
        }
    }

    companion object {
        const val EXTRA_CURRENCY_ARRAY         = "EXTRA_CURRENCY_ARRAY"
        const val EXTRA_SELECTED_CURRENCY_ID   = "EXTRA_SELECTED_CURRENCY_ID"
    }
}
