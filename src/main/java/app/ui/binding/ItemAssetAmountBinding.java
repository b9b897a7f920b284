/*
 * Holds the text views of one asset amount row inside a ConstraintLayout: amount, abbreviation,
 * unit, total and three sub-asset change figures. With no bind or inflate method, the creator must
 * look the views up and pass them; the constructor keeps them as given, nulls included.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemAssetAmountBinding {
  public final ConstraintLayout rootView;

  public final TextView textViewAssetAmount;

  public final TextView textViewSubAssetChange;

  public final TextView textViewAbbreviation;

  public final TextView textViewUnit;

  public final TextView textViewTotal;

  /**
   * changePercent and changePercentage are distinct views stored separately; writing to one leaves
   * the other untouched.
   */
  public final TextView textViewSubAssetChangePercent;

  public final TextView textViewSubAssetChangePercentage;

  public ItemAssetAmountBinding(ConstraintLayout rootView, TextView textViewAssetAmount,
      TextView textViewSubAssetChange, TextView textViewAbbreviation, TextView textViewUnit,
      TextView textViewTotal, TextView textViewSubAssetChangePercent,
      TextView textViewSubAssetChangePercentage) {
    this.rootView = rootView;
    this.textViewAssetAmount = textViewAssetAmount;
    this.textViewSubAssetChange = textViewSubAssetChange;
    this.textViewAbbreviation = textViewAbbreviation;
    this.textViewUnit = textViewUnit;
    this.textViewTotal = textViewTotal;
    this.textViewSubAssetChangePercent = textViewSubAssetChangePercent;
    this.textViewSubAssetChangePercentage = textViewSubAssetChangePercentage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
