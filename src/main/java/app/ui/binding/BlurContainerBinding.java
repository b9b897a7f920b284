package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import eightbitlab.com.blurview.BlurView;

/**
 * Only the frame root and BlurView stay reachable. Callers needing either image must look it up
 * again.
 */
public final class BlurContainerBinding {
  public final FrameLayout rootView;

  public final BlurView blurView;

  // The two image views are accepted but not kept.
  public BlurContainerBinding(FrameLayout rootView, BlurView blurView,
      ImageView chartImage, ImageView imageViewProfit) {
    this.rootView = rootView;
    this.blurView = blurView;
  }
}
