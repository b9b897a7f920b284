/*
 * Binds the subscription detail dialog layout, which holds a close icon and a cancel-subscription
 * text. inflate builds the views and passes them to bind, which finds both children by ID in order
 * and throws at the first missing one, so a returned binding holds no null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class LayoutDialogSubscriptionDetailBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final TextView textViewCancelSubscription;

  public LayoutDialogSubscriptionDetailBinding(LinearLayout rootView, ImageView imageViewClose,
      TextView textViewCancelSubscription) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewCancelSubscription = textViewCancelSubscription;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDialogSubscriptionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDialogSubscriptionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The root is added to it only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDialogSubscriptionDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewCancelSubscription;
      TextView textViewCancelSubscription = (TextView) rootView.findViewById(id);
      if (textViewCancelSubscription == null) {
        break missingId;
      }

      return new LayoutDialogSubscriptionDetailBinding((LinearLayout) rootView, imageViewClose,
          textViewCancelSubscription);
    }
    // Only reached through break, with id then being the first missing view's ID; for example, it
    // is the close icon's ID when neither child exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
