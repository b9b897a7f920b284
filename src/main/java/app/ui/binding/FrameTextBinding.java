package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmelor.android.R;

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

  public View getRoot() {
    return rootView;
  }

  public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FrameTextBinding((FrameLayout) root, (TextView) root.findViewById(R.id.textViewShowAll));
  }
}
