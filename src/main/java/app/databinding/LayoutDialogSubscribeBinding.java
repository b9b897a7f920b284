/*
 * Binds the subscribe dialog layout, whose children are a close icon, a privacy-policy checkbox
 * with its text, a cancellation-info text and a subscribe button text. Both inflate overloads end
 * in bind, which checks the five children in declaration order and throws on the first absent one,
 * naming it by resource name. The single-argument inflate passes no parent, so the root gets no
 * container layout params.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class LayoutDialogSubscribeBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final CheckBox checkBoxPrivacyPolicy;

  public final TextView textViewPrivacyPolicy;

  public final TextView textViewSubscriptionCancelInfo;

  public final TextView textViewSubscribe;

  /**
   * Assigns the views unchecked; callers that build a binding directly rather than through bind
   * must pass non-null views themselves.
   */
  public LayoutDialogSubscribeBinding(LinearLayout rootView, ImageView imageViewClose,
      CheckBox checkBoxPrivacyPolicy, TextView textViewPrivacyPolicy,
      TextView textViewSubscriptionCancelInfo, TextView textViewSubscribe) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.checkBoxPrivacyPolicy = checkBoxPrivacyPolicy;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewSubscriptionCancelInfo = textViewSubscriptionCancelInfo;
    this.textViewSubscribe = textViewSubscribe;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDialogSubscribeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDialogSubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent only controls the explicit addView below, since the inflater never attaches.
    // Passing true with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.layout_dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDialogSubscribeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.checkBoxPrivacyPolicy;
      // Casting to CheckBox means the layout must declare a CheckBox, or a subclass, under this
      // ID; otherwise a ClassCastException is thrown rather than the missing-view error.
      CheckBox checkBoxPrivacyPolicy = (CheckBox) rootView.findViewById(id);
      if (checkBoxPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewSubscriptionCancelInfo;
      TextView textViewSubscriptionCancelInfo = (TextView) rootView.findViewById(id);
      if (textViewSubscriptionCancelInfo == null) {
        break missingId;
      }

      id = R.id.textViewSubscribe;
      TextView textViewSubscribe = (TextView) rootView.findViewById(id);
      if (textViewSubscribe == null) {
        break missingId;
      }

      return new LayoutDialogSubscribeBinding((LinearLayout) rootView, imageViewClose,
          checkBoxPrivacyPolicy, textViewPrivacyPolicy, textViewSubscriptionCancelInfo,
          textViewSubscribe);
    }
    // Reached only via break, with id holding the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
