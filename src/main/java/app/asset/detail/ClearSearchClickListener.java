package app.asset.detail;

import android.view.View;

import app.ui.binding.AssetListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final AssetListBinding binding;

    public ClearSearchClickListener(AssetListBinding assetListBinding) {
        this.binding = assetListBinding;
    }

    @Override
    public final void onClick(View view) {
        AssetListBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The existing editable is cleared in place rather than replaced, so the field keeps the
        // same text object.
        this_apply.searchEditText.getText().clear();
    }
}
