/*
 * Binds the share dialog layout, which has a close icon plus share and later text views. inflate
 * builds the view tree and hands it to bind, which resolves the three children in order and stops
 * at the first missing one. bind may also be called directly on a view inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class LayoutDialogShareBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final TextView textViewShare;

  public final TextView textViewLater;

  public LayoutDialogShareBinding(LinearLayout rootView, ImageView imageViewClose,
      TextView textViewShare, TextView textViewLater) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewShare = textViewShare;
    this.textViewLater = textViewLater;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDialogShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDialogShareBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the ID that was not
    // found; for example, a missing later text leaves id at textViewLater.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      TextView textViewShare = (TextView) rootView.findViewById(id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.textViewLater;
      TextView textViewLater = (TextView) rootView.findViewById(id);
      if (textViewLater == null) {
        break missingId;
      }

      return new LayoutDialogShareBinding((LinearLayout) rootView, imageViewClose, textViewShare,
          textViewLater);
    }
    // The resource name of that ID goes into the exception message, so the missing view is
    // identifiable without the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
