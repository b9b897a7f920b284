package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import com.talmelor.android.R;

/**
 * Stores the row's views only. titleText and subtitleText are both TextView, so swapping them in
 * the constructor still compiles.
 */
public final class ItemAssetBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    public ItemAssetBinding(LinearLayout rootView, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageViewClose = iconImage;
        this.textViewNotifications = titleText;
        this.textViewLater = subtitleText;
    }

    // The layout's view ids, under which the screens read these views.
    public final ImageView imageViewClose;
    public final TextView textViewNotifications;
    public final TextView textViewLater;

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAssetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewNotifications;
      TextView textViewNotifications = (TextView) rootView.findViewById(id);
      if (textViewNotifications == null) {
        break missingId;
      }

      id = R.id.textViewLater;
      TextView textViewLater = (TextView) rootView.findViewById(id);
      if (textViewLater == null) {
        break missingId;
      }

      return new ItemAssetBinding((LinearLayout) rootView, imageViewClose, textViewNotifications,
          textViewLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
