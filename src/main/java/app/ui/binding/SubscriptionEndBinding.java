package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmelor.android.R;

import eightbitlab.com.blurview.BlurView;

public final class SubscriptionEndBinding {
  public final ConstraintLayout rootView;

  public final BlurView blurView;

  public final TextView subscribeText;

  // The chart image is only checked for presence, not kept.
  public SubscriptionEndBinding(ConstraintLayout rootView, BlurView blurView,
      ImageView chartImage, TextView subscribeText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.subscribeText = subscribeText;
  }

  /**
   * rootView must be a ConstraintLayout holding the blur view, chart image and subscribe label.
   * The first absent one is reported by name.
   */
  public static SubscriptionEndBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.blurViewSubscriptionEnd;
      BlurView blurView = (BlurView) rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      // The chart image must exist for binding to succeed, though only the blur view and label are
      // stored.
      id = R.id.imageViewFakeChart;
      ImageView chartImage = (ImageView) rootView.findViewById(id);
      if (chartImage == null) {
        break missingId;
      }

      id = R.id.textViewSubscribe;
      TextView subscribeText = (TextView) rootView.findViewById(id);
      if (subscribeText == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException at this cast.
      return new SubscriptionEndBinding((ConstraintLayout) rootView, blurView, chartImage,
          subscribeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
