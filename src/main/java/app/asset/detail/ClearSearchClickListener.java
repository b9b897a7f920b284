/*
 * Empties the search field's editable text in place when the bound clear control is clicked,
 * leaving the field itself untouched.
 */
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
        binding.searchEditText.getText().clear();
    }
}
