/*
 * Callback for an entered token: it records the token as pendingId, then starts a device sync with
 * it. The response goes to SyncResponseHandler and errors to ShowGeneralErrorConsumer.
 */
package app.ui.devices

import app.account.ShowGeneralErrorConsumer
import app.account.SyncResponseHandler
import app.util.subscribeOnIoObserveOnMain

class SyncTokenListener(private val fragment: DeviceManagementFragment) : (String) -> Unit {

    override fun invoke(token: String) {
        with(fragment.viewModel) {
            // Stored before the sync so a later reset confirmation uses this same token.
            pendingId = token
            deviceSyncUseCase.syncDevice(token)
                    .subscribeOnIoObserveOnMain()
                    .subscribe(SyncResponseHandler(this),
                            ShowGeneralErrorConsumer(this))
        }
    }
}
