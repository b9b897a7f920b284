/*
 * Wraps an already inflated view tree with a ConstraintLayout root, and requires a blur view, two
 * image views and two message texts. bind searches the five ids in order and stops at the first
 * missing one, whose resource name goes into a NullPointerException. Every view it finds is kept
 * as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmelor.android.R;

import eightbitlab.com.blurview.BlurView;

public final class NoAssetBinding {
  public final ConstraintLayout rootView;

  public final BlurView blurView;

  public final ImageView chartImage;

  public final ImageView profitImage;

  public final TextView firstMessageText;

  public final TextView secondMessageText;

  /**
   * Stores the arguments unchanged and checks none of them for null. Only instances built by bind
   * are sure to have every field set.
   */
  public NoAssetBinding(ConstraintLayout rootView, BlurView blurView,
      ImageView chartImage, ImageView profitImage,
      TextView firstMessageText, TextView secondMessageText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.chartImage = chartImage;
    this.profitImage = profitImage;
    this.firstMessageText = firstMessageText;
    this.secondMessageText = secondMessageText;
  }

  public static NoAssetBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.blurViewNoAsset;
      BlurView blurView = (BlurView) rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.imageViewFakeChartNoAsset;
      ImageView chartImage = (ImageView) rootView.findViewById(id);
      if (chartImage == null) {
        break missingId;
      }

      id = R.id.imageViewFakeProfit;
      ImageView profitImage = (ImageView) rootView.findViewById(id);
      if (profitImage == null) {
        break missingId;
      }

      id = R.id.textViewInfoMessageFirst;
      TextView firstMessageText = (TextView) rootView.findViewById(id);
      if (firstMessageText == null) {
        break missingId;
      }

      id = R.id.textViewInfoMessageSecond;
      TextView secondMessageText = (TextView) rootView.findViewById(id);
      if (secondMessageText == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws ClassCastException here, even after every
      // view was found.
      return new NoAssetBinding((ConstraintLayout) rootView, blurView, chartImage, profitImage,
          firstMessageText, secondMessageText);
    }
    // getResourceName resolves the id left by the failed lookup. For example, if only
    // textViewInfoMessageSecond is missing, the first four lookups succeed and the message names
    // that fifth view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
