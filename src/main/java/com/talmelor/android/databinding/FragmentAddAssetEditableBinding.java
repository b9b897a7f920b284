package com.talmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.talmelor.android.R;

/**
 * Views of the custom (editable) asset screen (fragment_add_asset_editable), stored as found.
 */
public final class FragmentAddAssetEditableBinding {
    public final LinearLayout rootView;
    public final ScrollView scrollView;
    public final LinearLayout linearLayoutGoBack;
    public final EditText editTextAmount;
    public final EditText editTextAmountFraction;
    public final EditText editTextInterestRate;
    public final EditText editTextInterestRateFraction;
    public final EditText editTextTaxRate;
    public final EditText editTextTaxRateFraction;
    public final EditText editTextDateOfDeposit;
    public final ImageView imageViewEdit;
    public final LinearLayout linearLayoutAmountCostInput;
    public final LinearLayout linearLayoutTimeDepositInputs;
    public final TextView textViewSave;
    public final TextView textViewPortfolioName;
    public final TextView textViewAmountUnit;
    public final TextView textViewAssetName;
    public final TextView textViewAddAsset;

    public FragmentAddAssetEditableBinding(LinearLayout rootView, ScrollView scrollView, LinearLayout linearLayoutGoBack, EditText editTextAmount, EditText editTextAmountFraction, EditText editTextInterestRate, EditText editTextInterestRateFraction, EditText editTextTaxRate, EditText editTextTaxRateFraction, EditText editTextDateOfDeposit, ImageView imageViewEdit, LinearLayout linearLayoutAmountCostInput, LinearLayout linearLayoutTimeDepositInputs, TextView textViewSave, TextView textViewPortfolioName, TextView textViewAmountUnit, TextView textViewAssetName, TextView textViewAddAsset) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.linearLayoutGoBack = linearLayoutGoBack;
        this.editTextAmount = editTextAmount;
        this.editTextAmountFraction = editTextAmountFraction;
        this.editTextInterestRate = editTextInterestRate;
        this.editTextInterestRateFraction = editTextInterestRateFraction;
        this.editTextTaxRate = editTextTaxRate;
        this.editTextTaxRateFraction = editTextTaxRateFraction;
        this.editTextDateOfDeposit = editTextDateOfDeposit;
        this.imageViewEdit = imageViewEdit;
        this.linearLayoutAmountCostInput = linearLayoutAmountCostInput;
        this.linearLayoutTimeDepositInputs = linearLayoutTimeDepositInputs;
        this.textViewSave = textViewSave;
        this.textViewPortfolioName = textViewPortfolioName;
        this.textViewAmountUnit = textViewAmountUnit;
        this.textViewAssetName = textViewAssetName;
        this.textViewAddAsset = textViewAddAsset;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentAddAssetEditableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_asset_editable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddAssetEditableBinding bind(View root) {
        return new FragmentAddAssetEditableBinding((LinearLayout) root,
                (ScrollView) root.findViewById(R.id.scrollView),
                (LinearLayout) root.findViewById(R.id.linearLayoutGoBack),
                (EditText) root.findViewById(R.id.editTextAmount),
                (EditText) root.findViewById(R.id.editTextAmountFraction),
                (EditText) root.findViewById(R.id.editTextInterestRate),
                (EditText) root.findViewById(R.id.editTextInterestRateFraction),
                (EditText) root.findViewById(R.id.editTextTaxRate),
                (EditText) root.findViewById(R.id.editTextTaxRateFraction),
                (EditText) root.findViewById(R.id.editTextDateOfDeposit),
                (ImageView) root.findViewById(R.id.imageViewEdit),
                (LinearLayout) root.findViewById(R.id.linearLayoutAmountCostInput),
                (LinearLayout) root.findViewById(R.id.linearLayoutTimeDepositInputs),
                (TextView) root.findViewById(R.id.textViewSave),
                (TextView) root.findViewById(R.id.textViewPortfolioName),
                (TextView) root.findViewById(R.id.textViewAmountUnit),
                (TextView) root.findViewById(R.id.textViewAssetName),
                (TextView) root.findViewById(R.id.textViewAddAsset));
    }
}
