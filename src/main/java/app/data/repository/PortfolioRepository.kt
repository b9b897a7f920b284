package app.data.repository

import app.network.api.ApiService
import app.storage.NotificationStore

/**
 * Keeps both the API service and the store privately and exposes nothing.
 */
class PortfolioRepository(private val apiService: ApiService, private val localService: NotificationStore) {

}
