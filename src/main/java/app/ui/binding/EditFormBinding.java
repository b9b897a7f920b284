package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * statusText must be an AppCompatTextView or a subclass. The two EditTexts and three TextViews
 * share types, so argument order alone decides which is which.
 */
public final class EditFormBinding {
  public final FrameLayout rootView;

  public final EditText nameEdit;

  public final EditText amountEdit;

  public final ImageView iconView;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView subText;

  public final AppCompatTextView statusText;

  // layoutTextSet is accepted but not kept.
  public EditFormBinding(FrameLayout rootView, EditText nameEdit,
      EditText amountEdit, ImageView iconView,
      LinearLayout layoutTextSet, TextView labelText,
      TextView valueText, TextView subText,
      AppCompatTextView statusText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.amountEdit = amountEdit;
    this.iconView = iconView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.subText = subText;
    this.statusText = statusText;
  }
}
