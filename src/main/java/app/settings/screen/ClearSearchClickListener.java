/*
 * Empties the asset search field in place on click; clearing the editable notifies the field's
 * text watchers, including the one AssetListObserver attaches.
 */
package app.settings.screen;

import android.view.View;

import app.ui.binding.AssetListBinding;

public final class ClearSearchClickListener implements View.OnClickListener {
    public ClearSearchClickListener(AssetListBinding assetListBinding) {
        this.binding = assetListBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        binding.searchEditText.getText().clear();
    }

    public final AssetListBinding binding;

}
