/*
 * Binds the subscription dialog layout, which needs only its close icon. inflate creates the view
 * tree and calls bind, which resolves that one child and throws, naming its resource ID, if it is
 * missing. The root must be a LinearLayout because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talmelor.android.R;

public final class LayoutDialogSubscriptionBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public LayoutDialogSubscriptionBinding(LinearLayout rootView, ImageView imageViewClose) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDialogSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDialogSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDialogSubscriptionBinding bind(View rootView) {
    int id;
    // A missing close icon breaks out of this block to the error path; with one lookup, id can
    // only be imageViewClose there.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      return new LayoutDialogSubscriptionBinding((LinearLayout) rootView, imageViewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
