package app.asset.wheel;

import android.view.View;

import com.talmelor.android.domain.model.common.Asset;

import app.ui.binding.CurrencyUnitSelectorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WheelConfirmClickListener implements View.OnClickListener {
    public final Asset[] assets;
    public final AssetPickerDialog pickerFragment;
    public final CurrencyUnitSelectorBinding binding;

    public WheelConfirmClickListener(Asset[] assets, AssetPickerDialog assetPickerDialog, CurrencyUnitSelectorBinding currencyUnitSelectorBinding) {
        this.assets = assets;
        this.pickerFragment = assetPickerDialog;
        this.binding = currencyUnitSelectorBinding;
    }

    @Override
    public final void onClick(View view) {
        // With no assets the click does nothing, and dismiss is not called.
        if (assets != null) {
            // The wheel position indexes the array directly. A position outside it throws before
            // onPick or dismiss runs.
            pickerFragment.getOnPick().invoke(assets[binding.currencyPicker.getCurrentItemPosition()]);
            pickerFragment.dismiss();
        }
    }
}
