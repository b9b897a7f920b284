/*
 * Holds a LinearLayout root and a submit view typed only as View; it has no lookup method, so
 * callers build it through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class SubscribeDialogBinding {
  public final LinearLayout rootView;

  public final View submitButton;

  public SubscribeDialogBinding(LinearLayout rootView, View submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
