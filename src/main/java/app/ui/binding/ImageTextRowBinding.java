/*
 * Inflates the image text row layout and binds a close icon and two text views under a
 * LinearLayout root. Both inflate overloads end in bind, which searches the three ids in order and
 * throws a NullPointerException naming the first one it cannot find. A root that is not a
 * LinearLayout fails the final cast with ClassCastException.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talmelor.android.R;

/**
 * textViewLater and textViewUpdate are both TextViews, so a swapped argument compiles but binds the
 * wrong view.
 */
public final class ImageTextRowBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final TextView textViewLater;

  public final TextView textViewUpdate;

  public ImageTextRowBinding(LinearLayout rootView, ImageView imageViewClose,
      TextView textViewLater, TextView textViewUpdate) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewLater = textViewLater;
    this.textViewUpdate = textViewUpdate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the root stays detached and gets no layout params derived
   * from a parent.
   */
  public static ImageTextRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching happens
    // in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewLater;
      TextView textViewLater = (TextView) rootView.findViewById(id);
      if (textViewLater == null) {
        break missingId;
      }

      id = R.id.textViewUpdate;
      TextView textViewUpdate = (TextView) rootView.findViewById(id);
      if (textViewUpdate == null) {
        break missingId;
      }

      return new ImageTextRowBinding((LinearLayout) rootView, imageViewClose, textViewLater,
          textViewUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
