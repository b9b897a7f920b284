package app.fenriren.category;

import android.view.View;

import com.talmelor.android.domain.model.fenriren.FenriRen;
import com.talmelor.android.domain.model.fenriren.FenriRenProperty;
import com.talmelor.android.domain.model.fenriren.EditableCategory;
import com.talmelor.android.ui.screen.fenriren.AddAssetEditableFragment;

import app.ui.binding.AssetFormBinding;

/**
 * Builds an asset from the form and saves it for the selected category.
 */
public final class SaveAssetClickListener implements View.OnClickListener {

    public final AddAssetEditableFragment fragment;
    public final AssetFormBinding binding;

    public SaveAssetClickListener(AddAssetEditableFragment addAssetEditableFragment, AssetFormBinding assetFormBinding) {
        this.fragment = addAssetEditableFragment;
        this.binding = assetFormBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddAssetEditableFragment addAssetEditableFragment = this.fragment;
        AssetFormBinding assetFormBinding = this.binding;
        EditableCategory category = addAssetEditableFragment.selectedCategory;
        // With no category selected, nothing is saved.
        if (category != null) {
            // Each number is entered as whole and fraction parts, and parseDecimal combines them.
            Double amount = addAssetEditableFragment.parseDecimal(
                    assetFormBinding.amountWholeInput.getText().toString(),
                    assetFormBinding.amountFractionInput.getText().toString());
            double amountValue;
            // An unparsed amount is saved as 0.0. Rate and net amount stay null instead.
            if (amount == null) {
                amountValue = 0.0;
            } else {
                amountValue = amount;
            }
            Double rate = addAssetEditableFragment.parseDecimal(
                    assetFormBinding.rateWholeInput.getText().toString(),
                    assetFormBinding.rateFractionInput.getText().toString());
            Double netAmount = addAssetEditableFragment.parseDecimal(
                    assetFormBinding.netAmountWholeInput.getText().toString(),
                    assetFormBinding.netAmountFractionInput.getText().toString());
            // 28 is the default-argument mask for the last three properties
            FenriRen asset = category.isTimeDeposit()
                    ? new FenriRen(category.getId(),
                    new FenriRenProperty(category.getDisplayName(), Double.valueOf(amountValue), rate, netAmount,
                            addAssetEditableFragment.selectedDate))
                    : new FenriRen(category.getId(),
                    new FenriRenProperty(category.getDisplayName(), Double.valueOf(amountValue), null, null, null, 28, null));
            addAssetEditableFragment.getViewModel().saveAsset(asset);
        }
    }
}
