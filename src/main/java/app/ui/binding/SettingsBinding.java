/*
 * Binds a layout holding a close image, a bold-warning container, a switch, a title and four more
 * texts. bind() looks up these eight views inside an existing root in constructor order and wraps
 * them with it. The first view not found stops the search and raises a NullPointerException naming
 * its ID. Callers then reach each view through the public fields and the root through getRoot().
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import android.view.View;
import com.talmelor.android.R;

/**
 * textViewTitle is an AppCompatTextView, while the other texts are plain TextView. The constructor
 * takes textViewDesc, textViewBoldWarning, textViewRegularWarning and textViewButton in that order, so a swap compiles
 * unnoticed.
 */
public final class SettingsBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewClose;
    public final TextView textViewDesc;
    public final LinearLayout linearLayoutBoldWarning;
    public final SwitchMaterial switchView;
    public final AppCompatTextView textViewTitle;
    public final TextView textViewRegularWarning;
    public final TextView textViewButton;
    public final TextView textViewBoldWarning;

    public SettingsBinding(LinearLayout rootView, ImageView imageViewClose, LinearLayout linearLayoutBoldWarning, SwitchMaterial switchView, AppCompatTextView textViewTitle, TextView textViewDesc, TextView textViewBoldWarning, TextView textViewRegularWarning, TextView textViewButton) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.linearLayoutBoldWarning = linearLayoutBoldWarning;
        this.switchView = switchView;
        this.textViewTitle = textViewTitle;
        this.textViewDesc = textViewDesc;
        this.textViewBoldWarning = textViewBoldWarning;
        this.textViewRegularWarning = textViewRegularWarning;
        this.textViewButton = textViewButton;
    }

  /**
   * Returns the root passed to bind() or to the constructor.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind() does not inflate, so rootView must already contain every view. Its own type must be
   * LinearLayout for the final cast to succeed.
   */
  public static SettingsBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the throw after the block names the first missing
      // view. For example, if switchView is absent, the search stops there, and textViewTitle and
      // the later texts are never sought.
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutBoldWarning;
      LinearLayout linearLayoutBoldWarning = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutBoldWarning == null) {
        break missingId;
      }

      id = R.id.switchView;
      // A view with this ID that exists but is not a SwitchMaterial fails with ClassCastException
      // on this cast, not with the NullPointerException below.
      SwitchMaterial switchView = (SwitchMaterial) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      // The title is cast to AppCompatTextView, so a plain TextView carrying this ID would fail
      // here with ClassCastException.
      AppCompatTextView textViewTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = (TextView) rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewBoldWarning;
      TextView textViewBoldWarning = (TextView) rootView.findViewById(id);
      if (textViewBoldWarning == null) {
        break missingId;
      }

      id = R.id.textViewRegularWarning;
      TextView textViewRegularWarning = (TextView) rootView.findViewById(id);
      if (textViewRegularWarning == null) {
        break missingId;
      }

      id = R.id.textViewButton;
      TextView textViewButton = (TextView) rootView.findViewById(id);
      if (textViewButton == null) {
        break missingId;
      }

      // The views are passed in the same order they were looked up, and that order has to match
      // the constructor's parameters.
      return new SettingsBinding((LinearLayout) rootView, imageViewClose, linearLayoutBoldWarning,
          switchView, textViewTitle, textViewDesc, textViewBoldWarning, textViewRegularWarning,
          textViewButton);
    }
    // getResourceName turns the int ID into its full package:type/name text. It throws
    // Resources.NotFoundException instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
