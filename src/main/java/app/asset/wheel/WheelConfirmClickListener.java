package app.asset.wheel;

import android.view.View;

import com.talmelor.android.domain.model.common.Asset;

import app.ui.binding.CurrencyUnitSelectorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WheelConfirmClickListener implements View.OnClickListener {
    public final Asset[] assets;
    public final AssetPickerDialog pickerFragment;
    public final CurrencyUnitSelectorBinding binding;

    public WheelConfirmClickListener(Asset[] assetArr, AssetPickerDialog assetPickerDialog, CurrencyUnitSelectorBinding currencyUnitSelectorBinding) {
        this.assets = assetArr;
        this.pickerFragment = assetPickerDialog;
        this.binding = currencyUnitSelectorBinding;
    }

    @Override
    public final void onClick(View view) {
        Asset[] assetArr = this.assets;
        AssetPickerDialog this$0 = this.pickerFragment;
        CurrencyUnitSelectorBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // With no assets the click does nothing, and D0 is not called.
        if (assetArr != null) {
            // The wheel position indexes the array directly. A position outside it throws before
            // onPick or D0 runs.
            this$0.getOnPick().invoke(assetArr[this_apply.currencyPicker.getCurrentItemPosition()]);
            this$0.dismiss();
        }
    }
}
