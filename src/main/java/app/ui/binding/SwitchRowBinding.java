/*
 * Wraps a row with a LinearLayout root, and requires a close icon and then a material switch. The
 * first absent id becomes a NullPointerException naming its resource. A switch of another type, or
 * a root that is not a LinearLayout, fails a cast with ClassCastException.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import android.view.View;
import com.talmelor.android.R;

public final class SwitchRowBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final SwitchMaterial switchViewAllow;

  public SwitchRowBinding(LinearLayout rootView, ImageView imageViewClose,
      SwitchMaterial switchViewAllow) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.switchViewAllow = switchViewAllow;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SwitchRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      // This lookup runs only after the close icon was found, so if both views are missing the
      // error names imageViewClose.
      id = R.id.switchViewAllow;
      SwitchMaterial switchViewAllow = (SwitchMaterial) rootView.findViewById(id);
      if (switchViewAllow == null) {
        break missingId;
      }

      return new SwitchRowBinding((LinearLayout) rootView, imageViewClose, switchViewAllow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
