/*
 * A view binding for the fragment_add_asset_editable layout. inflate creates the layout and hands
 * its root to bind, which finds each required view by id and builds the binding, or throws naming
 * the first id it cannot find. The scroll view and the seven edit texts for amount, interest, tax
 * and deposit date go up to AssetFormBinding, and the other views stay as fields here, so code
 * that takes the shared form type works with this layout too.
 */
package com.talmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.binding.AssetFormBinding;
import com.talmelor.android.R;

/**
 * Holds the views of this layout that the shared form base does not; each is non-null once bind
 * has returned.
 */
public final class FragmentAddAssetEditableBinding extends AssetFormBinding {
  public final LinearLayout rootView;

  public final LinearLayout linearLayoutGoBack;

  public final ImageView imageViewEdit;

  public final LinearLayout linearLayoutAmountCostInput;

  public final LinearLayout linearLayoutTimeDepositInputs;

  public final TextView textViewAddAsset;

  public final TextView textViewAssetName;

  public final TextView textViewPortfolioName;

  public final TextView textViewAmountUnit;

  public final TextView textViewSave;

  /**
   * rootView is kept here only. The next eight arguments are passed up in the order
   * AssetFormBinding's constructor lists them, so swapping two EditText arguments would still
   * compile but bind them to the wrong inputs.
   */
  public FragmentAddAssetEditableBinding(LinearLayout rootView, ScrollView scrollView,
      EditText editTextAmount, EditText editTextAmountFraction, EditText editTextInterestRate,
      EditText editTextInterestRateFraction, EditText editTextTaxRate,
      EditText editTextTaxRateFraction, EditText editTextDateOfDeposit,
      LinearLayout linearLayoutGoBack, ImageView imageViewEdit,
      LinearLayout linearLayoutAmountCostInput, LinearLayout linearLayoutTimeDepositInputs,
      TextView textViewAddAsset, TextView textViewAssetName, TextView textViewPortfolioName,
      TextView textViewAmountUnit, TextView textViewSave) {
    super(scrollView, editTextAmount, editTextAmountFraction, editTextInterestRate,
        editTextInterestRateFraction, editTextTaxRate, editTextTaxRateFraction,
        editTextDateOfDeposit);
    this.rootView = rootView;
    this.linearLayoutGoBack = linearLayoutGoBack;
    this.imageViewEdit = imageViewEdit;
    this.linearLayoutAmountCostInput = linearLayoutAmountCostInput;
    this.linearLayoutTimeDepositInputs = linearLayoutTimeDepositInputs;
    this.textViewAddAsset = textViewAddAsset;
    this.textViewAssetName = textViewAssetName;
    this.textViewPortfolioName = textViewPortfolioName;
    this.textViewAmountUnit = textViewAmountUnit;
    this.textViewSave = textViewSave;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated against parent but not attached, so its root gets parent's layout
   * params. It is then added only when attachToParent is true, and in that case parent must not be
   * null, since addView is called on it. With false the caller adds getRoot itself.
   */
  public static FragmentAddAssetEditableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_asset_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddAssetEditableBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the view
    // that was not found. Lookups run in this order, so when several views are missing only the
    // first is reported, starting with the scroll view.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      EditText editTextAmount = (EditText) rootView.findViewById(id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextAmountFraction;
      EditText editTextAmountFraction = (EditText) rootView.findViewById(id);
      if (editTextAmountFraction == null) {
        break missingId;
      }

      id = R.id.editTextInterestRate;
      EditText editTextInterestRate = (EditText) rootView.findViewById(id);
      if (editTextInterestRate == null) {
        break missingId;
      }

      id = R.id.editTextInterestRateFraction;
      EditText editTextInterestRateFraction = (EditText) rootView.findViewById(id);
      if (editTextInterestRateFraction == null) {
        break missingId;
      }

      id = R.id.editTextTaxRate;
      EditText editTextTaxRate = (EditText) rootView.findViewById(id);
      if (editTextTaxRate == null) {
        break missingId;
      }

      id = R.id.editTextTaxRateFraction;
      EditText editTextTaxRateFraction = (EditText) rootView.findViewById(id);
      if (editTextTaxRateFraction == null) {
        break missingId;
      }

      id = R.id.editTextDateOfDeposit;
      EditText editTextDateOfDeposit = (EditText) rootView.findViewById(id);
      if (editTextDateOfDeposit == null) {
        break missingId;
      }

      id = R.id.linearLayoutGoBack;
      LinearLayout linearLayoutGoBack = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutGoBack == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      ImageView imageViewEdit = (ImageView) rootView.findViewById(id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.linearLayoutAmountCostInput;
      LinearLayout linearLayoutAmountCostInput = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutAmountCostInput == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimeDepositInputs;
      LinearLayout linearLayoutTimeDepositInputs = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutTimeDepositInputs == null) {
        break missingId;
      }

      id = R.id.textViewAddAsset;
      TextView textViewAddAsset = (TextView) rootView.findViewById(id);
      if (textViewAddAsset == null) {
        break missingId;
      }

      id = R.id.textViewAssetName;
      TextView textViewAssetName = (TextView) rootView.findViewById(id);
      if (textViewAssetName == null) {
        break missingId;
      }

      id = R.id.textViewPortfolioName;
      TextView textViewPortfolioName = (TextView) rootView.findViewById(id);
      if (textViewPortfolioName == null) {
        break missingId;
      }

      id = R.id.textViewAmountUnit;
      TextView textViewAmountUnit = (TextView) rootView.findViewById(id);
      if (textViewAmountUnit == null) {
        break missingId;
      }

      id = R.id.textViewSave;
      TextView textViewSave = (TextView) rootView.findViewById(id);
      if (textViewSave == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new FragmentAddAssetEditableBinding((LinearLayout) rootView, scrollView,
          editTextAmount, editTextAmountFraction, editTextInterestRate,
          editTextInterestRateFraction, editTextTaxRate, editTextTaxRateFraction,
          editTextDateOfDeposit, linearLayoutGoBack, imageViewEdit, linearLayoutAmountCostInput,
          linearLayoutTimeDepositInputs, textViewAddAsset, textViewAssetName, textViewPortfolioName,
          textViewAmountUnit, textViewSave);
    }
    // getResourceName gives the id as package:type/entry, so a layout without textViewSave fails
    // with a message ending in id/textViewSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
