/*
 * Inflates the frame text layout and binds its single "show all" TextView under a FrameLayout
 * root. inflate delegates to bind, which throws a NullPointerException naming textViewShowAll when
 * that view is absent.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talmelor.android.R;

public final class FrameTextBinding {
  public final FrameLayout rootView;

  public final TextView textViewShowAll;

  public FrameTextBinding(FrameLayout rootView, TextView textViewShowAll) {
    this.rootView = rootView;
    this.textViewShowAll = textViewShowAll;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent. addView then attaches it when requested, and fails if parent is null.
    View root = inflater.inflate(R.layout.frame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrameTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textViewShowAll;
      TextView textViewShowAll = (TextView) rootView.findViewById(id);
      if (textViewShowAll == null) {
        break missingId;
      }

      return new FrameTextBinding((FrameLayout) rootView, textViewShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
