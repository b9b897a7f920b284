/*
 * Wraps an already inflated view tree whose root must be a FrameLayout, and requires a blur view
 * and then two image views to be present in it. A missing view raises a NullPointerException
 * naming its resource, and a root of another type fails the cast with ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import eightbitlab.com.blurview.BlurView;

import com.talmelor.android.R;

public final class BlurContainerBinding {
  public final FrameLayout rootView;

  public final BlurView blurView;

  // The two image views are accepted but not kept.
  public BlurContainerBinding(FrameLayout rootView, BlurView blurView,
      ImageView chartImage, ImageView imageViewProfit) {
    this.rootView = rootView;
    this.blurView = blurView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static BlurContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.blurViewEmptyChart;
      BlurView blurView = (BlurView) rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.imageViewFakeChartEmpty;
      ImageView chartImage = (ImageView) rootView.findViewById(id);
      if (chartImage == null) {
        break missingId;
      }

      id = R.id.imageViewFakeProfitEmpty;
      ImageView imageViewProfit = (ImageView) rootView.findViewById(id);
      if (imageViewProfit == null) {
        break missingId;
      }

      return new BlurContainerBinding((FrameLayout) rootView, blurView, chartImage, imageViewProfit);
    }
    // getResourceName turns the id left by the failed lookup into its full package, type and entry
    // name. The message therefore identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
