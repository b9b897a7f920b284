package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import android.view.View;
import com.talmelor.android.R;

/**
 * titleText is an AppCompatTextView, while the other texts are plain TextView. The constructor
 * takes subtitleText, valueText, detailText and footerText in that order, so a swap compiles
 * unnoticed.
 */
public final class SettingsBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final LinearLayout switchContainer;
    public final SwitchMaterial switchView;
    public final AppCompatTextView titleText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView valueText;

    public SettingsBinding(LinearLayout rootView, ImageView iconImage, LinearLayout switchContainer, SwitchMaterial switchView, AppCompatTextView titleText, TextView subtitleText, TextView valueText, TextView detailText, TextView footerText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.switchContainer = switchContainer;
        this.switchView = switchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.imageViewClose = iconImage;
        this.linearLayoutBoldWarning = switchContainer;
        this.textViewTitle = titleText;
        this.textViewDesc = subtitleText;
        this.textViewBoldWarning = valueText;
        this.textViewRegularWarning = detailText;
        this.textViewButton = footerText;
    }

    // The layout's view ids, under which the screens read these views.
    public final ImageView imageViewClose;
    public final LinearLayout linearLayoutBoldWarning;
    public final AppCompatTextView textViewTitle;
    public final TextView textViewDesc;
    public final TextView textViewBoldWarning;
    public final TextView textViewRegularWarning;
    public final TextView textViewButton;

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingsBinding bind(View rootView) {
    int id;
    missingId: {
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
      SwitchMaterial switchView = (SwitchMaterial) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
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

      return new SettingsBinding((LinearLayout) rootView, imageViewClose, linearLayoutBoldWarning,
          switchView, textViewTitle, textViewDesc, textViewBoldWarning, textViewRegularWarning,
          textViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
