package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * titleText and subtitleText are both TextViews, so a swapped argument compiles but binds the
 * wrong view.
 */
public final class ImageTextRowBinding {
  public final LinearLayout rootView;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public ImageTextRowBinding(LinearLayout rootView, ImageView iconView,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
