package app.asset.wheel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final AssetPickerDialog pickerFragment;

    public CancelClickListener(AssetPickerDialog assetPickerDialog) {
        this.pickerFragment = assetPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        // Cancel never calls onPick, so nothing is reported back before dismiss runs.
        pickerFragment.dismiss();
    }
}
