/*
 * Binds an existing row with a close image, a review text and a later text. bind() looks the three
 * views up inside the given root, wraps them with it, and throws a NullPointerException naming the
 * first missing ID.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import com.talmelor.android.R;

/**
 * Stores the row's views only. textViewReview and textViewLater are both TextView, so swapping them in
 * the constructor still compiles.
 */
public final class ItemHistoryBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewClose;
    public final TextView textViewLater;
    public final TextView textViewReview;

    public ItemHistoryBinding(LinearLayout rootView, ImageView imageViewClose, TextView textViewReview, TextView textViewLater) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewReview = textViewReview;
        this.textViewLater = textViewLater;
    }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The labeled block lets every failed lookup jump to one shared throw. id holds the view being
   * sought at that moment, so if textViewReview is absent the message names textViewReview.
   */
  public static ItemHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewReview;
      TextView textViewReview = (TextView) rootView.findViewById(id);
      if (textViewReview == null) {
        break missingId;
      }

      id = R.id.textViewLater;
      TextView textViewLater = (TextView) rootView.findViewById(id);
      if (textViewLater == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed. Otherwise ClassCastException is
      // raised instead of the NullPointerException below.
      return new ItemHistoryBinding((LinearLayout) rootView, imageViewClose, textViewReview,
          textViewLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
