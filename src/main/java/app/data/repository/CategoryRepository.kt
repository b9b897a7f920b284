package app.data.repository

import app.network.api.ApiService

/**
 * Depends only on the API service and declares no members of its own.
 */
class CategoryRepository(private val apiService: ApiService) {

}
