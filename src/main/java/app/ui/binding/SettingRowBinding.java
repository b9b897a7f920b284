/*
 * Wraps a setting row tree with a LinearLayout root, binding an icon, a LinearLayout container, a
 * name text and a material switch. bind searches these four ids in order, and the first one absent
 * ends the labeled block and puts its resource name into a NullPointerException. A view of the
 * wrong type fails its cast instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talmelor.android.R;

public final class SettingRowBinding {
  public final LinearLayout rootView;

  public final ImageView iconView;

  public final LinearLayout container;

  public final TextView nameText;

  public final SwitchMaterial switchValue;

  public SettingRowBinding(LinearLayout rootView, ImageView iconView,
      LinearLayout container, TextView nameText, SwitchMaterial switchValue) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.container = container;
    this.nameText = nameText;
    this.switchValue = switchValue;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewSettingIcon;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // The view with id linearLayoutSwitch is stored as container. A tree missing both this
      // layout and switchValue reports only linearLayoutSwitch, because later lookups are skipped.
      id = R.id.linearLayoutSwitch;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textViewSettingName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.switchValue;
      SwitchMaterial switchValue = (SwitchMaterial) rootView.findViewById(id);
      if (switchValue == null) {
        break missingId;
      }

      return new SettingRowBinding((LinearLayout) rootView, iconView, container, nameText,
          switchValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
