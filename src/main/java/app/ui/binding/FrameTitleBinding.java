/*
 * Pairs a FrameLayout root with one TextView as given, with no lookup or null check.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameTitleBinding {
  public final FrameLayout rootView;

  public final TextView textView;

  public FrameTitleBinding(FrameLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }
}
