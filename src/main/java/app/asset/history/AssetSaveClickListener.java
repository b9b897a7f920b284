/*
 * Saves the add-asset form for the selected asset. It reads the amount from the whole and fraction
 * fields and, when the unit cost fields are shown, the unit cost from its two fields, then passes
 * both to the view model's updateAsset. Each part is optional: the amount stays null when both
 * amount fields are empty or "0", and the unit cost string stays null when its fields are hidden
 * or both empty. Every field is reached through fragment.binding, with a null check on both the
 * binding and the field.
 */
package app.asset.history;

import android.view.View;
import android.widget.EditText;

import app.account.AssetsViewModel;
import app.ui.assets.model.ChildAsset;
import app.ui.binding.AddAssetBinding;

import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AssetSaveClickListener implements View.OnClickListener {
    public final AddAssetFragment fragment;
    public final ChildAsset selectedAsset;

    public AssetSaveClickListener(AddAssetFragment addAssetFragment, ChildAsset childAsset) {
        this.fragment = addAssetFragment;
        this.selectedAsset = childAsset;
    }

    @Override
    public final void onClick(View view) {
        AssetsViewModel viewModel = fragment.getViewModel();
        String assetId = selectedAsset.id;
        String type = selectedAsset.type;
        EditText textBox;
        EditText textBox2;
        EditText textBox3;
        EditText textBox4;
        AddAssetBinding addAssetBinding = fragment.binding;
        Double amount = null;
        String firstText = String.valueOf((addAssetBinding == null || (textBox = addAssetBinding.editTextAmount) == null) ? null : textBox.getText());
        AddAssetBinding addAssetBinding2 = fragment.binding;
        String secondText = String.valueOf((addAssetBinding2 == null || (textBox2 = addAssetBinding2.editTextAmountFraction) == null) ? null : textBox2.getText());
        // the amount is only parsed when one of its parts holds a non-zero value
        if ((firstText.length() != 0 && !Intrinsics.areEqual(firstText, "0")) || (secondText.length() != 0 && !Intrinsics.areEqual(secondText, "0"))) {
            // Once one part holds a value, an empty other part becomes "0", so parseAmount always
            // gets two non-empty strings; e.g. "" and "5" are parsed as "0" and "5".
            if (firstText.length() == 0) {
                firstText = "0";
            }
            if (secondText.length() == 0) {
                secondText = "0";
            }
            amount = fragment.parseAmount(firstText, secondText);
        }
        AddAssetBinding addAssetBinding3 = fragment.binding;
        String amountString = null;
        View thirdFieldView = addAssetBinding3 != null ? addAssetBinding3.editTextUnitCostOptional : null;
        // The unit cost is read only when both unit cost fields are either visible or absent from
        // the binding. If either field is GONE or INVISIBLE, amountString stays null.
        if (!(thirdFieldView != null && thirdFieldView.getVisibility() != View.VISIBLE)) {
            AddAssetBinding addAssetBinding4 = fragment.binding;
            View fourthFieldView = addAssetBinding4 != null ? addAssetBinding4.editTextUnitCostOptionalFraction : null;
            if (!(fourthFieldView != null && fourthFieldView.getVisibility() != View.VISIBLE)) {
                AddAssetBinding addAssetBinding5 = fragment.binding;
                String thirdText = String.valueOf((addAssetBinding5 == null || (textBox3 = addAssetBinding5.editTextUnitCostOptional) == null) ? null : textBox3.getText());
                AddAssetBinding addAssetBinding6 = fragment.binding;
                String fourthText = String.valueOf((addAssetBinding6 == null || (textBox4 = addAssetBinding6.editTextUnitCostOptionalFraction) == null) ? null : textBox4.getText());
                // Unlike the amount, "0" counts as input here; only two empty fields skip the unit
                // cost. E.g. "12" and "" become buildAmountString("12", "0").
                if (thirdText.length() != 0 || fourthText.length() != 0) {
                    if (thirdText.length() == 0) {
                        thirdText = "0";
                    }
                    if (fourthText.length() == 0) {
                        fourthText = "0";
                    }
                    amountString = fragment.buildAmountString(thirdText, fourthText);
                }
            }
        }
        // The amount and amountString may each be null, meaning that part was not entered.
        viewModel.updateAsset(assetId, type, amount, amountString, null, true);
    }
}
