/*
 * Holds a LinearLayout root and two edit texts given to the constructor; with no lookup method,
 * nothing here checks that either field is non-null.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

public final class SupportDialogBinding {
  public final LinearLayout rootView;

  public final EditText editTextFirst;

  public final EditText editTextSecond;

  public SupportDialogBinding(LinearLayout rootView, EditText editTextFirst, EditText editTextSecond) {
    this.rootView = rootView;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
