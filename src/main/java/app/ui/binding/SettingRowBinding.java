package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * container and rootView are both LinearLayouts, so swapping them in the constructor compiles
 * silently. Keep the parameter order.
 */
public final class SettingRowBinding {
  public final LinearLayout rootView;

  public final ImageView iconView;

  public final LinearLayout container;

  public final TextView nameText;

  public SettingRowBinding(LinearLayout rootView, ImageView iconView,
      LinearLayout container, TextView nameText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.container = container;
    this.nameText = nameText;
  }
}
