package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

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
    }
}
