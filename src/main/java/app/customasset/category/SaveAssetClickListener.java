/*
 * Reads the add asset form on a click, builds a CustomAsset for the fragment's current category
 * and hands it to the edit view model's saveAsset. Time deposit categories carry the amount,
 * interest rate, tax rate and selected date. Other categories carry only the display name and
 * amount.
 */
package app.customasset.category;

import android.view.View;

import com.talmelor.android.domain.model.customasset.CustomAsset;
import com.talmelor.android.domain.model.customasset.CustomAssetProperty;
import com.talmelor.android.domain.model.customasset.EditableCategory;
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment;

import com.talmelor.android.databinding.FragmentAddAssetEditableBinding;

/**
 * Builds an asset from the form and saves it for the selected category.
 */
public final class SaveAssetClickListener implements View.OnClickListener {

    /**
     * Supplies the current category, parseAmount, the selected date and the edit view model.
     */
    public final AddAssetEditableFragment fragment;
    /**
     * Holds the whole and fraction input fields for amount, interest rate and tax rate.
     */
    public final FragmentAddAssetEditableBinding binding;

    public SaveAssetClickListener(AddAssetEditableFragment addAssetEditableFragment, FragmentAddAssetEditableBinding assetFormBinding) {
        this.fragment = addAssetEditableFragment;
        this.binding = assetFormBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The category is read at click time, so the latest selection is saved.
        EditableCategory category = fragment.getCurrentCategory();
        // With no category selected, nothing is saved.
        if (category != null) {
            // Each number is entered as whole and fraction parts, and parseAmount combines them.
            Double amount = fragment.parseAmount(
                    binding.editTextAmount.getText().toString(),
                    binding.editTextAmountFraction.getText().toString());
            double amountValue;
            // An unparsed amount is saved as 0.0. Interest and tax rate stay null instead.
            if (amount == null) {
                amountValue = 0.0;
            } else {
                amountValue = amount;
            }
            // Both rates are parsed for every category, even though only time deposits keep them.
            Double interestRate = fragment.parseAmount(
                    binding.editTextInterestRate.getText().toString(),
                    binding.editTextInterestRateFraction.getText().toString());
            Double taxRate = fragment.parseAmount(
                    binding.editTextTaxRate.getText().toString(),
                    binding.editTextTaxRateFraction.getText().toString());
            // For a non time deposit, rates typed as 5 and 2 are dropped, giving (name, amount,
            // null, null, null).
            CustomAsset asset = category.isTimeDeposit()
                    ? new CustomAsset(category.getId(),
                    new CustomAssetProperty(category.getDisplayName(), Double.valueOf(amountValue), interestRate, taxRate,
                            fragment.getSelectedDate()))
                    : new CustomAsset(category.getId(),
                    new CustomAssetProperty(category.getDisplayName(), Double.valueOf(amountValue), null, null, null));
            fragment.getEditViewModel().saveAsset(asset);
        }
    }
}
