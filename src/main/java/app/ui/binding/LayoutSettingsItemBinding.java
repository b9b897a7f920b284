/*
 * Wraps a settings item whose root is a FrameLayout and whose only bound child is its name text
 * view; bind checks that one ID and throws a NullPointerException naming it when it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class LayoutSettingsItemBinding {
  public final FrameLayout rootView;

  public final TextView nameText;

  public LayoutSettingsItemBinding(FrameLayout rootView, TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutSettingsItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The field is called nameText but is bound from R.id.textViewSettingName; renaming that ID
      // in the layout means changing this line too.
      id = R.id.textViewSettingName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new LayoutSettingsItemBinding((FrameLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
