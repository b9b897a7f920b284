/*
 * Wraps a setting item tree with a FrameLayout root, and requires an arrow icon, name and value
 * texts, and a divider, in that order. The divider is looked up as a plain View with no cast, so
 * any view type with that id passes. The first missing id becomes a NullPointerException naming
 * its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmelor.android.R;

public final class SettingItemBinding {
  public final FrameLayout rootView;

  public final TextView nameText;

  public final TextView valueText;

  public final View dividerView;

  // The arrow icon is only checked for presence, not kept.
  public SettingItemBinding(FrameLayout rootView, ImageView iconView,
      TextView nameText, TextView valueText, View dividerView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.valueText = valueText;
    this.dividerView = dividerView;
  }

  public static SettingItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewArrowIcon;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textViewSettingName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textViewSettingValue;
      TextView valueText = (TextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A wrong root type therefore shows
      // as ClassCastException, not as a missing-view error.
      return new SettingItemBinding((FrameLayout) rootView, iconView, nameText, valueText,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
