/*
 * Opens the add-device text-entry dialog on DeviceManagementFragment for each emitted string,
 * unless local storage says no more devices may be added. The open dialog is kept in
 * fragment.activeDialog, where SuccessDismissObserver can dismiss it and DialogDismissListener
 * clears it.
 */
package app.ui.devices;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;

import app.ui.dialog.TextEntryDialog;

public final class AddDeviceObserver implements Observer<String> {

    public final DeviceManagementFragment fragment;

    public AddDeviceObserver(DeviceManagementFragment deviceManagementFragment) {
        this.fragment = deviceManagementFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(String it) {
        Context context = fragment.getContext();
        if (context != null) {
            // A missing key defaults to TRUE, and a null read is also treated as allowed. Only a
            // stored false shows the max-limit toast.
            Boolean canAddDevice = fragment.getViewModel().localStorage
                    .read("_CAN_ADD_NEW_DEVICE", boolean.class, Boolean.TRUE);
            if (canAddDevice == null ? true : canAddDevice.booleanValue()) {
                TextEntryDialog dialog = new TextEntryDialog(context, it, new SyncTokenListener(fragment));
                // The dismiss listener is attached before show, so activeDialog is reset however
                // the dialog closes.
                dialog.setOnDismissListener(new DialogDismissListener(fragment));
                dialog.show();
                fragment.activeDialog = dialog;
            } else {
                String message = fragment.getString(R.string.add_device_err_max_limit);
                fragment.showToast(message);
            }
        }
    }
}
