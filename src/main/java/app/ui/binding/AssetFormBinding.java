/*
 * Groups the EditText fields of the custom asset form with the ScrollView that holds them, so
 * listeners can read all input through one object. It is not final and has no getRoot method; the
 * scroll view is the only container it keeps.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ScrollView;

/**
 * The input views of the custom ("editable") asset form that its listeners read;
 * FragmentAddAssetEditableBinding is the whole screen.
 */
public class AssetFormBinding {
  public final ScrollView scrollView;

  public final EditText editTextAmount;

  public final EditText editTextAmountFraction;

  public final EditText editTextInterestRate;

  public final EditText editTextInterestRateFraction;

  public final EditText editTextTaxRate;

  public final EditText editTextTaxRateFraction;

  public final EditText editTextDateOfDeposit;

  /**
   * Amount, interest rate and tax rate each come as a pair of fields, the plain one and its
   * Fraction one; the constructor stores all eight references unchanged, with no null checks.
   */
  public AssetFormBinding(ScrollView scrollView, EditText editTextAmount,
      EditText editTextAmountFraction, EditText editTextInterestRate,
      EditText editTextInterestRateFraction, EditText editTextTaxRate,
      EditText editTextTaxRateFraction, EditText editTextDateOfDeposit) {
    this.scrollView = scrollView;
    this.editTextAmount = editTextAmount;
    this.editTextAmountFraction = editTextAmountFraction;
    this.editTextInterestRate = editTextInterestRate;
    this.editTextInterestRateFraction = editTextInterestRateFraction;
    this.editTextTaxRate = editTextTaxRate;
    this.editTextTaxRateFraction = editTextTaxRateFraction;
    this.editTextDateOfDeposit = editTextDateOfDeposit;
  }
}
