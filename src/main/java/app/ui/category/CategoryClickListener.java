/*
 * Sends every click on the view it is attached to into the category fragment's back navigation.
 */
package app.ui.category;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;

    public CategoryClickListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.goBack();
    }
}
