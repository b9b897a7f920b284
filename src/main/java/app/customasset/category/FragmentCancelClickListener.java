/*
 * Returns from CategoryPickerFragment by calling its navigateBack whenever the view this listener
 * is set on is clicked. The clicked view itself is not used.
 */
package app.customasset.category;

import android.view.View;

import app.client.core.ui.base.BaseFragment;

public final class FragmentCancelClickListener implements View.OnClickListener {

    public final CategoryPickerFragment fragment;

    public FragmentCancelClickListener(CategoryPickerFragment categoryPickerFragment) {
        this.fragment = categoryPickerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.navigateBack();
    }
}
