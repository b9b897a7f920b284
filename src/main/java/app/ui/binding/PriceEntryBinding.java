/*
 * Creates or binds the price entry layout: a LinearLayout root with a title, cancel and submit
 * text views and two edit texts for the unit cost. The inflate overloads inflate the layout
 * resource and hand its root to bind, which finds the five views by ID in order and throws, naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class PriceEntryBinding {
  public final LinearLayout rootView;

  public final TextView textViewTitle;

  public final TextView buttonCancel;

  public final TextView buttonSubmit;

  public final EditText editTextUnitCost;

  public final EditText editTextUnitCostFraction;

  public PriceEntryBinding(LinearLayout rootView, TextView textViewTitle, TextView buttonCancel,
      TextView buttonSubmit, EditText editTextUnitCost, EditText editTextUnitCostFraction) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.editTextUnitCost = editTextUnitCost;
    this.editTextUnitCostFraction = editTextUnitCostFraction;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PriceEntryBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static PriceEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs; the parent is still used to build layout params. If
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.price_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceEntryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = (TextView) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = (TextView) rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextUnitCost;
      EditText editTextUnitCost = (EditText) rootView.findViewById(id);
      if (editTextUnitCost == null) {
        break missingId;
      }

      id = R.id.editTextUnitCostFraction;
      EditText editTextUnitCostFraction = (EditText) rootView.findViewById(id);
      if (editTextUnitCostFraction == null) {
        break missingId;
      }

      return new PriceEntryBinding((LinearLayout) rootView, textViewTitle, buttonCancel,
          buttonSubmit, editTextUnitCost, editTextUnitCostFraction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
