package app.data.repository

import app.network.api.ApiService

/**
 * Holds just the API service, which callers use directly for the custom-asset calls.
 */
class SubscriptionRepository(@JvmField val apiService: ApiService) {

}
