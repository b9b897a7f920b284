/*
 * Dismisses the dialog stored in DeviceManagementFragment.activeDialog when true is emitted. False
 * does nothing.
 */
package app.ui.devices;

import android.app.Dialog;

import androidx.lifecycle.Observer;

public final class SuccessDismissObserver implements Observer<Boolean> {

    public final DeviceManagementFragment fragment;

    public SuccessDismissObserver(DeviceManagementFragment deviceManagementFragment) {
        this.fragment = deviceManagementFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean it) {
        if (it) {
            // activeDialog is null when no dialog is open, because DialogDismissListener clears it
            // on dismissal and AddDeviceObserver sets it.
            Dialog dialog = fragment.activeDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
