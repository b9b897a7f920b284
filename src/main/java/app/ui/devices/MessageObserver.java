/*
 * Turns each emitted string into a two-button confirmation alert on DeviceManagementFragment, with
 * the string as the dialog's message.
 */
package app.ui.devices;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;

import app.util.AppUtilsKt;

public final class MessageObserver implements Observer<String> {

    public final DeviceManagementFragment fragment;

    public MessageObserver(DeviceManagementFragment deviceManagementFragment) {
        this.fragment = deviceManagementFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(String it) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so the message is dropped and no alert is shown.
        if (context != null) {
            String continueText = fragment.getString(R.string.dialog_continue);
            String cancelText = fragment.getString(R.string.dialog_cancel);
            // Continue runs ResetDeviceConfirmListener for this fragment. Cancel uses the shared
            // DismissDialogListener instance rather than a new listener for each alert.
            ResetDeviceConfirmListener continueAction = new ResetDeviceConfirmListener(fragment);
            DismissDialogListener cancelAction = DismissDialogListener.INSTANCE;
            // 224 is the default-argument mask for the three trailing optional parameters
            AppUtilsKt.showAlertDialog(context, continueText, continueAction, cancelText, cancelAction, it,
                    null, null, null, R.style.AlertDialogThemeTwoButton, 224);
        }
    }
}
