package app.data.repository

import app.network.api.ApiService
import app.storage.NotificationStore

/**
 * Holds the API service and the notification store; declares no members.
 */
class AccountRepository(
    private val apiService: ApiService,
    private val localService: NotificationStore
) {

}
