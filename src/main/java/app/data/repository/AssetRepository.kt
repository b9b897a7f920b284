/*
 * Forwards four account-wide calls to the API service, each wrapped in checkResult; the injected
 * store is held but no method here reads it.
 */
package app.data.repository

import app.network.api.ApiService
import app.storage.NotificationStore
import com.talmelor.android.domain.model.contact.ContactSupportRequest
import com.talmelor.android.domain.model.preferences.UpdatePreferencesRequest

/**
 * Account preferences, the reset of all holdings, device removal and support mail.
 */
class AssetRepository(private val apiService: ApiService, private val localService: NotificationStore) {

    fun updatePreferences(request: UpdatePreferencesRequest) = apiService.updatePreferences(request).checkResult()

    /**
     * A null withHistory leaves the query parameter out of the DELETE account/assets request.
     */
    fun deleteAllAssets(withHistory: Boolean?) = apiService.deleteAllAssets(withHistory).checkResult()

    fun deleteCurrentDevice() = apiService.deleteCurrentDevice().checkResult()

    fun sendSupportMail(request: ContactSupportRequest) = apiService.sendSupportMail(request).checkResult()
}
