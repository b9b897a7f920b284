package app.asset.history;

import android.view.View;

import app.account.AssetsViewModel;
import app.ui.assets.model.ChildAsset;
import app.ui.binding.AddAssetBinding;

import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that lowers the selected asset's value by the amount typed into the first two
 * fields. It keeps the binding it was built with rather than reading the fragment's current one.
 */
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
        AddAssetFragment addAssetFragment = this.fragment;
        ChildAsset childAsset = this.selectedAsset;
        AddAssetBinding addAssetBinding = this.binding;
        int initialIndex = AddAssetFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(addAssetFragment, "this$0");
        Intrinsics.checkNotNullParameter(childAsset, "$selectedAsset");
        Intrinsics.checkNotNullParameter(addAssetBinding, "$this_apply");
        AssetsViewModel viewModel = addAssetFragment.getViewModel();
        String assetId = childAsset.id;
        String type = childAsset.type;
        double value = childAsset.value;
        String firstText = addAssetBinding.editTextAmount.getText().toString();
        String secondText = addAssetBinding.editTextAmountFraction.getText().toString();
        Double parseAmount = addAssetFragment.parseAmount(firstText, secondText);
        // A null parse subtracts 0, so the asset is still updated with its value unchanged. If
        // parseAmount gives 12.5 and the value is 100, 87.5 is sent.
        viewModel.updateAsset(assetId, type, value - (parseAmount == null ? 0.0d : parseAmount.doubleValue()), null, null, true);
    }
}
