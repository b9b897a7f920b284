/*
 * Binds a row layout that already exists. bind() looks up a close image and two text views inside
 * the given root and returns a holder over them. If one is absent, it throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import com.talmelor.android.R;

/**
 * Stores the row's views only. textViewNotifications and textViewLater are both TextView, so swapping them in
 * the constructor still compiles.
 */
public final class ItemAssetBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewClose;
    public final TextView textViewLater;
    public final TextView textViewNotifications;

    public ItemAssetBinding(LinearLayout rootView, ImageView imageViewClose, TextView textViewNotifications, TextView textViewLater) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewNotifications = textViewNotifications;
        this.textViewLater = textViewLater;
    }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run inside a labeled block, and any null breaks out to the throw with id still holding
   * the failing ID. For example, a missing textViewLater reports that ID's resource name.
   */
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

      // rootView itself must be a LinearLayout. Any other type throws ClassCastException here,
      // after all three views have been found.
      return new ItemAssetBinding((LinearLayout) rootView, imageViewClose, textViewNotifications,
          textViewLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
