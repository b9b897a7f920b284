/*
 * Wraps an inflated layout whose root is a FrameLayout holding one required TextView; bind looks
 * that view up by ID and either returns the binding or throws, naming the missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class LayoutTextBinding {
  public final FrameLayout rootView;

  public final TextView textView;

  public LayoutTextBinding(FrameLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutTextBinding bind(View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutTextBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
