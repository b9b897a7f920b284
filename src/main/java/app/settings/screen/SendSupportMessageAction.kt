/*
 * Sends a support request built from the given mail and message through the view model's profile
 * use case, with threads switched by subscribeOnIoObserveOnMain. The subscription is added to the
 * view model's disposables so it is disposed along with them. Success and error go to handlers
 * bound to that same view model.
 */
package app.settings.screen

import app.account.ResponseSuccessConsumer
import app.account.SupportErrorAction
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.domain.model.contact.ContactSupportRequest

class SendSupportMessageAction(
    private val fragment: SettingsFragment
) : (String, String) -> Unit {
    override fun invoke(mail: String, message: String) {
        with(fragment.viewModel) {
            disposables.add(
                profileUseCase
                    .sendSupportMessage(ContactSupportRequest(mail, message))
                    .subscribeOnIoObserveOnMain()
                    .subscribe(
                        ResponseSuccessConsumer(this),
                        SupportErrorAction(this)
                    )
            )
        }
    }
}
