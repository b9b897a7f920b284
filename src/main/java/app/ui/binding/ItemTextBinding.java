/*
 * Holds a row with an icon and one title text under a LinearLayout root. The constructor stores
 * both views without checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemTextBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView titleText;

    public ItemTextBinding(LinearLayout rootView, ImageView iconImage, TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
