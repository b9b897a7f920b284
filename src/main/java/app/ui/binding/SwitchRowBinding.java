package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Icon and Material switch under a LinearLayout root, stored exactly as passed.
 */
public final class SwitchRowBinding {
  public final LinearLayout rootView;

  public final ImageView iconView;

  public final SwitchMaterial switchView;

  public SwitchRowBinding(LinearLayout rootView, ImageView iconView,
      SwitchMaterial switchView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.switchView = switchView;
  }
}
