package app.asset.history;

import android.content.Context;
import android.view.View;

import app.account.AssetsViewModel;
import app.ui.assets.model.FenriRen2;
import app.ui.binding.AddAssetBinding;
import app.ui.dialog.UnitCostEditDialog;

import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Update button handler. Assets where isTurkishLira is true are changed directly. For all others,
 * the unit cost dialog is opened.
 */
public final class AssetUpdateClickListener implements View.OnClickListener {
    public final FenriRen2 selectedAsset;
    public final AddAssetFragment fragment;
    public final AddAssetBinding binding;

    public AssetUpdateClickListener(FenriRen2 fenriRen2, AddAssetFragment addAssetFragment, AddAssetBinding addAssetBinding) {
        this.selectedAsset = fenriRen2;
        this.fragment = addAssetFragment;
        this.binding = addAssetBinding;
    }

    @Override
    public final void onClick(View view) {
        FenriRen2 fenriRen2 = this.selectedAsset;
        AddAssetFragment addAssetFragment = this.fragment;
        AddAssetBinding addAssetBinding = this.binding;
        int initialIndex = AddAssetFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fenriRen2, "$selectedAsset");
        Intrinsics.checkNotNullParameter(addAssetFragment, "this$0");
        Intrinsics.checkNotNullParameter(addAssetBinding, "$this_apply");
        // This adds the typed amount, the mirror of the subtract handler. A null parse adds 0:
        // value 100 plus 12.5 sends 112.5.
        if (fenriRen2.isTurkishLira()) {
            AssetsViewModel viewModel = addAssetFragment.getViewModel();
            String assetId = fenriRen2.assetId;
            String type = fenriRen2.type;
            double value = fenriRen2.value;
            String firstText = addAssetBinding.firstField.getText().toString();
            String secondText = addAssetBinding.secondField.getText().toString();
            Double parseAmount = addAssetFragment.parseAmount(firstText, secondText);
            viewModel.updateAsset(assetId, type, value + (parseAmount == null ? 0.0d : parseAmount.doubleValue()), null, null, true);
            return;
        }
        // requireContext throws if the fragment is not attached, unlike the null checks used by
        // other handlers.
        Context requireContext = addAssetFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        new UnitCostEditDialog(requireContext, addAssetFragment.getUnitLabel(fenriRen2), addAssetBinding.editTextAmount.getText().toString(), addAssetBinding.editTextAmountFraction.getText().toString(), fenriRen2.unit, new AssetValueUpdater(addAssetFragment, fenriRen2, addAssetBinding), new AssetUnitCostUpdater(addAssetFragment, fenriRen2, addAssetBinding)).show();
    }
}
