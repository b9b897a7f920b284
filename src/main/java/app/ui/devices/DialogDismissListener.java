/*
 * Clears DeviceManagementFragment.activeDialog when the dialog closes, so SuccessDismissObserver
 * does not act on a dialog that is already dismissed.
 */
package app.ui.devices;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DeviceManagementFragment fragment;

    public DialogDismissListener(DeviceManagementFragment deviceManagementFragment) {
        this.fragment = deviceManagementFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface it) {
        fragment.activeDialog = null;
    }
}
