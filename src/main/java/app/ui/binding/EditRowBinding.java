/*
 * Holds a FrameLayout root plus an EditText, an ImageView and a TextView exactly as the
 * constructor receives them, with no lookup or null check.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class EditRowBinding {
  public final FrameLayout rootView;

  public final EditText editText;

  public final ImageView iconView;

  public final TextView textView;

  public EditRowBinding(FrameLayout rootView, EditText editText,
      ImageView iconView, TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.iconView = iconView;
    this.textView = textView;
  }
}
