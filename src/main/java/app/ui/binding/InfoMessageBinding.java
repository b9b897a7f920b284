/*
 * Wraps a FrameLayout root after confirming that it contains the first info message TextView, and
 * hands callers back only the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class InfoMessageBinding {
  public final FrameLayout rootView;

  // The message view is only checked for presence, not kept.
  public InfoMessageBinding(FrameLayout rootView, TextView messageText) {
    this.rootView = rootView;
  }

  public static InfoMessageBinding bind(View rootView) {
      TextView messageText = (TextView) rootView.findViewById(R.id.textViewInfoMessageFirst);
      if (messageText == null) {
          // With a single lookup the id is used directly, with no labeled block. getResourceName
          // turns it into the full resource name shown in the message.
          String missingId = rootView.getResources().getResourceName(R.id.textViewInfoMessageFirst);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new InfoMessageBinding((FrameLayout) rootView, messageText);
  }

  public FrameLayout getRoot() {
    return rootView;
  }
}
