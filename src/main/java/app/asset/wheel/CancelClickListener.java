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
        AssetPickerDialog this$0 = this.pickerFragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Cancel never calls onPick, so nothing is reported back before D0 runs.
        this$0.dismiss();
    }
}
