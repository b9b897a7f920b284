/*
 * Holds a row made of a LinearLayout root and a single icon image, stored as passed.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ItemSimpleBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;

    public ItemSimpleBinding(LinearLayout rootView, ImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }
}
