package app.data.repository

import app.network.api.ApiService

/**
 * Device sync tokens: a new token, the message for a token, and processing a token.
 */
class CategoryRepository(private val apiService: ApiService) {

    fun syncDeviceToken() = apiService.syncDeviceToken()

    fun getSyncDevicesMessage(token: String) = apiService.getSyncDevicesMessage(token)

    fun processToken(token: String) = apiService.processToken(token)
}
