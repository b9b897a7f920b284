/*
 * Dialog callback that closes the dialog, then resets the device identified by the view model's
 * pendingId. Results go to SyncResultConsumer and errors to ErrorMessageConsumer.
 */
package app.ui.devices

import android.content.DialogInterface
import app.account.ErrorMessageConsumer
import app.account.SyncResultConsumer
import app.util.subscribeOnIoObserveOnMain

class ResetDeviceConfirmListener(private val fragment: DeviceManagementFragment) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()

        with(fragment.viewModel) {
            // pendingId holds the token last stored by SyncTokenListener.
            deviceSyncUseCase.resetDevice(pendingId)
                    .subscribeOnIoObserveOnMain()
                    .subscribe(SyncResultConsumer(this),
                            ErrorMessageConsumer(this))
        }
    }
}
