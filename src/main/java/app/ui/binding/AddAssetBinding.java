/*
 * Binds the add-asset layout to typed view references. inflate builds the layout and hands its
 * root to bind, which looks up all 26 required child views by id in a fixed order before building
 * the binding. If any lookup comes back null, bind throws instead of returning a partly filled
 * binding. Every field is final and set once in the constructor, so a binding always points at the
 * views of the one layout it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talmelor.android.R;

public final class AddAssetBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind casts the view it is given to
   * LinearLayout, so a root of any other class fails with ClassCastException before any child is
   * looked up.
   */
  public final LinearLayout rootView;

  public final LinearLayout linearLayoutGoBack;

  public final TextView textViewAddAsset;

  public final ScrollView scrollView;

  public final TextView textViewAssetName;

  public final TextView textViewPortfolioName;

  public final TextView textViewCurrentAmount;

  public final TextView textViewAmountUnit;

  public final TextView textViewUnitCostOptionalUnit;

  public final TextView textViewAverageUnitCostLabel;

  public final TextView textViewAverageUnitCost;

  public final TextView textViewAdd;

  public final TextView textViewRemove;

  public final TextView textViewSave;

  /**
   * These four edit texts are returned as found; the binding attaches no listeners or input rules
   * to them.
   */
  public final EditText editTextAmount;

  public final EditText editTextAmountFraction;

  public final EditText editTextUnitCostOptional;

  public final EditText editTextUnitCostOptionalFraction;

  public final LinearLayout linearLayoutCurrentAmount;

  public final LinearLayout linearLayoutUnitCostEditOptional;

  public final LinearLayout linearLayoutUnitCostEdit;

  public final LinearLayout linearLayoutAddRemove;

  public final ImageView imageViewRemoveAll;

  public final ImageView imageViewAverageUnitCost;

  public final ImageView imageViewAdd;

  public final ImageView imageViewRemove;

  public final FrameLayout frameLayoutEmpty;

  /**
   * Stores each view exactly as passed, with no null checks of its own; only bind guarantees that
   * every reference is non-null.
   */
  public AddAssetBinding(LinearLayout rootView, LinearLayout linearLayoutGoBack,
      TextView textViewAddAsset, ScrollView scrollView, TextView textViewAssetName,
      TextView textViewPortfolioName, TextView textViewCurrentAmount, TextView textViewAmountUnit,
      TextView textViewUnitCostOptionalUnit, TextView textViewAverageUnitCostLabel,
      TextView textViewAverageUnitCost, TextView textViewAdd, TextView textViewRemove,
      TextView textViewSave, EditText editTextAmount, EditText editTextAmountFraction,
      EditText editTextUnitCostOptional, EditText editTextUnitCostOptionalFraction,
      LinearLayout linearLayoutCurrentAmount, LinearLayout linearLayoutUnitCostEditOptional,
      LinearLayout linearLayoutUnitCostEdit, LinearLayout linearLayoutAddRemove,
      ImageView imageViewRemoveAll, ImageView imageViewAverageUnitCost, ImageView imageViewAdd,
      ImageView imageViewRemove, FrameLayout frameLayoutEmpty) {
    this.rootView = rootView;
    this.linearLayoutGoBack = linearLayoutGoBack;
    this.textViewAddAsset = textViewAddAsset;
    this.scrollView = scrollView;
    this.textViewAssetName = textViewAssetName;
    this.textViewPortfolioName = textViewPortfolioName;
    this.textViewCurrentAmount = textViewCurrentAmount;
    this.textViewAmountUnit = textViewAmountUnit;
    this.textViewUnitCostOptionalUnit = textViewUnitCostOptionalUnit;
    this.textViewAverageUnitCostLabel = textViewAverageUnitCostLabel;
    this.textViewAverageUnitCost = textViewAverageUnitCost;
    this.textViewAdd = textViewAdd;
    this.textViewRemove = textViewRemove;
    this.textViewSave = textViewSave;
    this.editTextAmount = editTextAmount;
    this.editTextAmountFraction = editTextAmountFraction;
    this.editTextUnitCostOptional = editTextUnitCostOptional;
    this.editTextUnitCostOptionalFraction = editTextUnitCostOptionalFraction;
    this.linearLayoutCurrentAmount = linearLayoutCurrentAmount;
    this.linearLayoutUnitCostEditOptional = linearLayoutUnitCostEditOptional;
    this.linearLayoutUnitCostEdit = linearLayoutUnitCostEdit;
    this.linearLayoutAddRemove = linearLayoutAddRemove;
    this.imageViewRemoveAll = imageViewRemoveAll;
    this.imageViewAverageUnitCost = imageViewAverageUnitCost;
    this.imageViewAdd = imageViewAdd;
    this.imageViewRemove = imageViewRemove;
    this.frameLayoutEmpty = frameLayoutEmpty;
  }

  /**
   * Returns the stored rootView, the same object every time, so callers can hand it to the
   * fragment as its content view.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null, because the root is added through parent.addView.
   */
  public static AddAssetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent without attaching it yet.
    View root = inflater.inflate(R.layout.fragment_add_asset, parent, false);
    // Attaching here, rather than through the inflater, keeps the inflated root as the view that
    // bind receives either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, whether it came from inflate or from an
   * already inflated layout.
   */
  public static AddAssetBinding bind(View rootView) {
    // id is overwritten before each lookup, so after a failed lookup it still holds the id that
    // was not found.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw below, so one
    // error path serves all 26 checks.
    missingId: {
      id = R.id.linearLayoutGoBack;
      // findViewById searches rootView and all its descendants; a view found under this id but of
      // another class fails the cast with ClassCastException, not the missing-view error.
      LinearLayout linearLayoutGoBack = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutGoBack == null) {
        break missingId;
      }

      id = R.id.textViewAddAsset;
      TextView textViewAddAsset = (TextView) rootView.findViewById(id);
      if (textViewAddAsset == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.textViewCurrentAmount;
      TextView textViewCurrentAmount = (TextView) rootView.findViewById(id);
      if (textViewCurrentAmount == null) {
        break missingId;
      }

      id = R.id.textViewAmountUnit;
      TextView textViewAmountUnit = (TextView) rootView.findViewById(id);
      if (textViewAmountUnit == null) {
        break missingId;
      }

      id = R.id.textViewUnitCostOptionalUnit;
      TextView textViewUnitCostOptionalUnit = (TextView) rootView.findViewById(id);
      if (textViewUnitCostOptionalUnit == null) {
        break missingId;
      }

      id = R.id.textViewAverageUnitCostLabel;
      TextView textViewAverageUnitCostLabel = (TextView) rootView.findViewById(id);
      if (textViewAverageUnitCostLabel == null) {
        break missingId;
      }

      id = R.id.textViewAverageUnitCost;
      TextView textViewAverageUnitCost = (TextView) rootView.findViewById(id);
      if (textViewAverageUnitCost == null) {
        break missingId;
      }

      id = R.id.textViewAdd;
      TextView textViewAdd = (TextView) rootView.findViewById(id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.textViewRemove;
      TextView textViewRemove = (TextView) rootView.findViewById(id);
      if (textViewRemove == null) {
        break missingId;
      }

      id = R.id.textViewSave;
      TextView textViewSave = (TextView) rootView.findViewById(id);
      if (textViewSave == null) {
        break missingId;
      }

      // From here on the lookups are for the four edit texts, in the same one-at-a-time pattern.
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

      id = R.id.editTextUnitCostOptional;
      EditText editTextUnitCostOptional = (EditText) rootView.findViewById(id);
      if (editTextUnitCostOptional == null) {
        break missingId;
      }

      id = R.id.editTextUnitCostOptionalFraction;
      EditText editTextUnitCostOptionalFraction = (EditText) rootView.findViewById(id);
      if (editTextUnitCostOptionalFraction == null) {
        break missingId;
      }

      id = R.id.linearLayoutCurrentAmount;
      LinearLayout linearLayoutCurrentAmount = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutCurrentAmount == null) {
        break missingId;
      }

      id = R.id.linearLayoutUnitCostEditOptional;
      LinearLayout linearLayoutUnitCostEditOptional = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutUnitCostEditOptional == null) {
        break missingId;
      }

      id = R.id.linearLayoutUnitCostEdit;
      LinearLayout linearLayoutUnitCostEdit = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutUnitCostEdit == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddRemove;
      LinearLayout linearLayoutAddRemove = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutAddRemove == null) {
        break missingId;
      }

      id = R.id.imageViewRemoveAll;
      ImageView imageViewRemoveAll = (ImageView) rootView.findViewById(id);
      if (imageViewRemoveAll == null) {
        break missingId;
      }

      id = R.id.imageViewAverageUnitCost;
      ImageView imageViewAverageUnitCost = (ImageView) rootView.findViewById(id);
      if (imageViewAverageUnitCost == null) {
        break missingId;
      }

      id = R.id.imageViewAdd;
      ImageView imageViewAdd = (ImageView) rootView.findViewById(id);
      if (imageViewAdd == null) {
        break missingId;
      }

      id = R.id.imageViewRemove;
      ImageView imageViewRemove = (ImageView) rootView.findViewById(id);
      if (imageViewRemove == null) {
        break missingId;
      }

      // The last of the 26 checks; only when it passes as well is the binding built.
      id = R.id.frameLayoutEmpty;
      FrameLayout frameLayoutEmpty = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutEmpty == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view; the arguments follow the constructor's
      // parameter order, so reordering either one means changing both.
      return new AddAssetBinding((LinearLayout) rootView, linearLayoutGoBack, textViewAddAsset,
          scrollView, textViewAssetName, textViewPortfolioName, textViewCurrentAmount,
          textViewAmountUnit, textViewUnitCostOptionalUnit, textViewAverageUnitCostLabel,
          textViewAverageUnitCost, textViewAdd, textViewRemove, textViewSave, editTextAmount,
          editTextAmountFraction, editTextUnitCostOptional, editTextUnitCostOptionalFraction,
          linearLayoutCurrentAmount, linearLayoutUnitCostEditOptional, linearLayoutUnitCostEdit,
          linearLayoutAddRemove, imageViewRemoveAll, imageViewAverageUnitCost, imageViewAdd,
          imageViewRemove, frameLayoutEmpty);
    }
    // Example: if every view up to textViewRemove is found but textViewSave is not, id holds the
    // id of textViewSave and the message names it; getResourceName throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout missing a required view fails at bind time, not
    // at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
