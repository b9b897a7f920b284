package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Frame root with one message TextView, stored without checks.
 */
public final class FrameTextBinding {
  public final FrameLayout rootView;

  public final TextView messageText;

  public FrameTextBinding(FrameLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }
}
