package app.data.repository

import app.network.api.ApiService

/**
 * Holds just the API service and declares no members or state.
 */
class SubscriptionRepository(private val apiService: ApiService) {

}
