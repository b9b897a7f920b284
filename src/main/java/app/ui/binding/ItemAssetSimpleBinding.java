/*
 * Binds an existing row that offers two reset options and a close image. bind() searches the given
 * root for the three views in order and wraps them. The first view it cannot find stops the search
 * and is named in a NullPointerException.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import com.talmelor.android.R;

/**
 * Stores the row's views only. textViewResetOption1 and textViewResetOption2 are both TextView, so swapping them in
 * the constructor still compiles.
 */
public final class ItemAssetSimpleBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewClose;
    public final TextView textViewResetOption2;
    public final TextView textViewResetOption1;

    public ItemAssetSimpleBinding(LinearLayout rootView, ImageView imageViewClose, TextView textViewResetOption1, TextView textViewResetOption2) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.textViewResetOption1 = textViewResetOption1;
        this.textViewResetOption2 = textViewResetOption2;
    }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind() does not inflate anything, so rootView must already contain all three views. Finding
   * them in a child of the row would not do, because the root itself is also cast to LinearLayout.
   */
  public static ItemAssetSimpleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      // Because id is set before each lookup, a missing textViewResetOption1 ends the block at
      // this step. textViewResetOption2 is then never searched, and the message names
      // textViewResetOption1.
      id = R.id.textViewResetOption1;
      TextView textViewResetOption1 = (TextView) rootView.findViewById(id);
      if (textViewResetOption1 == null) {
        break missingId;
      }

      id = R.id.textViewResetOption2;
      TextView textViewResetOption2 = (TextView) rootView.findViewById(id);
      if (textViewResetOption2 == null) {
        break missingId;
      }

      // The views are passed in lookup order, which matches the constructor's parameters, option 1
      // before option 2.
      return new ItemAssetSimpleBinding((LinearLayout) rootView, imageViewClose,
          textViewResetOption1, textViewResetOption2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
