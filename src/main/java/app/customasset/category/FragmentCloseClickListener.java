/*
 * Returns from AddAssetEditableFragment by calling its navigateBack whenever the view this
 * listener is set on is clicked. The clicked view argument plays no part in the result.
 */
package app.customasset.category;

import android.view.View;

import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment;

import app.client.core.ui.base.BaseFragment;

public final class FragmentCloseClickListener implements View.OnClickListener {

    public final AddAssetEditableFragment fragment;

    public FragmentCloseClickListener(AddAssetEditableFragment addAssetEditableFragment) {
        this.fragment = addAssetEditableFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.navigateBack();
    }
}
