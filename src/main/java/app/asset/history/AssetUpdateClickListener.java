/*
 * Handles the update tap for the selected asset in one of two ways. When isTurkishLira() holds, it
 * adds the amount typed in the whole and fraction fields to the asset's value and saves it through
 * updateAsset at once. Otherwise it opens a UnitCostEditDialog prefilled with the same two field
 * texts and the asset's unit. That dialog is given an AssetValueUpdater and an
 * AssetUnitCostUpdater, which share the fragment, asset and binding.
 */
package app.asset.history;

import android.content.Context;
import android.view.View;

import app.account.AssetsViewModel;
import app.ui.assets.model.ChildAsset;
import app.ui.binding.AddAssetBinding;
import app.ui.dialog.UnitCostEditDialog;

import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AssetUpdateClickListener implements View.OnClickListener {
    public final ChildAsset selectedAsset;
    public final AddAssetFragment fragment;
    public final AddAssetBinding binding;

    public AssetUpdateClickListener(ChildAsset childAsset, AddAssetFragment addAssetFragment, AddAssetBinding addAssetBinding) {
        this.selectedAsset = childAsset;
        this.fragment = addAssetFragment;
        this.binding = addAssetBinding;
    }

    @Override
    public final void onClick(View view) {
        if (selectedAsset.isTurkishLira()) {
            AssetsViewModel viewModel = fragment.getViewModel();
            String assetId = selectedAsset.id;
            String type = selectedAsset.type;
            double value = selectedAsset.value;
            String firstText = binding.editTextAmount.getText().toString();
            String secondText = binding.editTextAmountFraction.getText().toString();
            Double parseAmount = fragment.parseAmount(firstText, secondText);
            // A null parse adds 0; e.g. a value of 100.0 with a parsed 25.5 sends 125.5.
            viewModel.updateAsset(assetId, type, value + (parseAmount == null ? 0.0d : parseAmount.doubleValue()), null, null, true);
            return;
        }
        // requireContext throws IllegalStateException when the fragment is not attached, unlike
        // the getContext null checks used by the other listeners.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        new UnitCostEditDialog(requireContext, fragment.getUnitLabel(selectedAsset), binding.editTextAmount.getText().toString(), binding.editTextAmountFraction.getText().toString(), selectedAsset.unit, new AssetValueUpdater(fragment, selectedAsset, binding), new AssetUnitCostUpdater(fragment, selectedAsset, binding)).show();
    }
}
