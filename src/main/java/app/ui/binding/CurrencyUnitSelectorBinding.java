/*
 * Inflates the currency unit selector layout and binds its cancel and select texts and a wheel
 * picker under a LinearLayout root. The three lookups run in order, and the first null becomes a
 * NullPointerException naming that view's resource. A found view of the wrong type fails its cast
 * instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talmelor.android.R;

public final class CurrencyUnitSelectorBinding {
  public final LinearLayout rootView;

  public final TextView cancelText;

  public final TextView selectText;

  public final WheelPicker currencyPicker;

  public CurrencyUnitSelectorBinding(LinearLayout rootView, TextView cancelText,
      TextView selectText, WheelPicker currencyPicker) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.selectText = selectText;
    this.currencyPicker = currencyPicker;
  }

  public static CurrencyUnitSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit that parent. Attaching is
    // done by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_currency_unit_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textViewCancel;
      TextView cancelText = (TextView) root.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.textViewSelect;
      TextView selectText = (TextView) root.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.wheelPickerCurency;
      WheelPicker currencyPicker = (WheelPicker) root.findViewById(id);
      if (currencyPicker == null) {
        break missingId;
      }

      return new CurrencyUnitSelectorBinding((LinearLayout) root, cancelText, selectText,
          currencyPicker);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
