package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stores the row's views only. titleText and subtitleText are both TextView, so swapping them in
 * the constructor still compiles.
 */
public final class ItemAssetSimpleBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    public ItemAssetSimpleBinding(LinearLayout rootView, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
