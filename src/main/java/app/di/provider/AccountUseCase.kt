package app.di.provider

import app.data.repository.AssetRepository
import com.talmelor.android.domain.model.contact.ContactSupportRequest
import com.talmelor.android.domain.model.preferences.UpdatePreferencesRequest

class AccountUseCase(@JvmField val repository: AssetRepository) {

    fun updatePreferences(request: UpdatePreferencesRequest) = repository.updatePreferences(request)

    /**
     * Resets all holdings of the account; true also clears their history.
     */
    fun deleteAllAssets(withHistory: Boolean?) = repository.deleteAllAssets(withHistory)

    /**
     * Removes this device from the account.
     */
    fun deleteCurrentDevice() = repository.deleteCurrentDevice()

    fun sendSupportMessage(request: ContactSupportRequest) = repository.sendSupportMail(request)
}
