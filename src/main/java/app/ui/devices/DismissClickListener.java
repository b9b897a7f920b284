/*
 * Navigates back from DeviceManagementFragment when the view this listener is set on is clicked.
 * The clicked view is ignored.
 */
package app.ui.devices;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final DeviceManagementFragment fragment;

    public DismissClickListener(DeviceManagementFragment deviceManagementFragment) {
        this.fragment = deviceManagementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        fragment.navigateBack();
    }
}
