/*
 * Subtracts the amount typed in the form's whole and fraction fields from the selected asset's
 * current value and sends the result to the view model's updateAsset. It reads the fields through
 * the binding passed in at construction rather than fragment.binding, with no null checks.
 */
package app.asset.history;

import android.view.View;

import app.account.AssetsViewModel;
import app.ui.assets.model.ChildAsset;
import app.ui.binding.AddAssetBinding;

import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AssetSubtractClickListener implements View.OnClickListener {
    public final AddAssetFragment fragment;
    public final ChildAsset selectedAsset;
    public final AddAssetBinding binding;

    public AssetSubtractClickListener(AddAssetFragment addAssetFragment, ChildAsset childAsset, AddAssetBinding addAssetBinding) {
        this.fragment = addAssetFragment;
        this.selectedAsset = childAsset;
        this.binding = addAssetBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AssetsViewModel viewModel = fragment.getViewModel();
        String assetId = selectedAsset.id;
        String type = selectedAsset.type;
        double value = selectedAsset.value;
        String firstText = binding.editTextAmount.getText().toString();
        String secondText = binding.editTextAmountFraction.getText().toString();
        Double parseAmount = fragment.parseAmount(firstText, secondText);
        // A null parse result counts as 0 and leaves the value unchanged; e.g. a value of 10.0
        // with a parsed 2.5 sends 7.5.
        viewModel.updateAsset(assetId, type, value - (parseAmount == null ? 0.0d : parseAmount.doubleValue()), null, null, true);
    }
}
