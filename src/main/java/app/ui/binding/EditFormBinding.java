/*
 * Binds the edit form layout: two EditTexts, a close icon, a LinearLayout row, three TextViews and
 * a save view under a FrameLayout root. The inflate overloads create the tree and delegate to
 * bind, which checks eight ids in order and throws a NullPointerException naming the first one not
 * found. The row is one of those eight required views, but the binding exposes no field for it.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talmelor.android.R;

/**
 * textViewSave must be an AppCompatTextView or a subclass. The two EditTexts and three TextViews
 * share types, so argument order alone decides which is which.
 */
public final class EditFormBinding {
  public final FrameLayout rootView;

  public final EditText editTextUnitCostOptional;

  public final EditText editTextUnitCostOptionalFraction;

  public final ImageView imageViewClose;

  public final TextView textViewUnitCostOptionalUnit;

  public final TextView textViewAmount;

  public final TextView textViewUnit;

  public final AppCompatTextView textViewSave;

  // layoutTextSet is accepted but not kept.
  public EditFormBinding(FrameLayout rootView, EditText editTextUnitCostOptional,
      EditText editTextUnitCostOptionalFraction, ImageView imageViewClose,
      LinearLayout layoutTextSet, TextView textViewUnitCostOptionalUnit,
      TextView textViewAmount, TextView textViewUnit,
      AppCompatTextView textViewSave) {
    this.rootView = rootView;
    this.editTextUnitCostOptional = editTextUnitCostOptional;
    this.editTextUnitCostOptionalFraction = editTextUnitCostOptionalFraction;
    this.imageViewClose = imageViewClose;
    this.textViewUnitCostOptionalUnit = textViewUnitCostOptionalUnit;
    this.textViewAmount = textViewAmount;
    this.textViewUnit = textViewUnit;
    this.textViewSave = textViewSave;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params
   * derived from a parent. With the three-argument overload, a null parent combined with true
   * fails at addView.
   */
  public static EditFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params that suit parent. The
    // following addView is what actually attaches the root.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditFormBinding bind(View rootView) {
    int id;
    missingId: {
      // id is overwritten before each search, so the labeled break reports only the first missing
      // view. For example, with both the fraction field and the save view absent, the message
      // names editTextUnitCostOptionalFraction.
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

      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      // This lookup makes linearLayoutUnitCost a required view, and whatever it finds reaches the
      // constructor in the layoutTextSet position.
      id = R.id.linearLayoutUnitCost;
      LinearLayout linearLayoutUnitCost = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutUnitCost == null) {
        break missingId;
      }

      id = R.id.textViewUnitCostOptionalUnit;
      TextView textViewUnitCostOptionalUnit = (TextView) rootView.findViewById(id);
      if (textViewUnitCostOptionalUnit == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = (TextView) rootView.findViewById(id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewUnit;
      TextView textViewUnit = (TextView) rootView.findViewById(id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.textViewSave;
      AppCompatTextView textViewSave = (AppCompatTextView) rootView.findViewById(id);
      if (textViewSave == null) {
        break missingId;
      }

      return new EditFormBinding((FrameLayout) rootView, editTextUnitCostOptional,
          editTextUnitCostOptionalFraction, imageViewClose, linearLayoutUnitCost,
          textViewUnitCostOptionalUnit, textViewAmount, textViewUnit, textViewSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
