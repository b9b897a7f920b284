package app.data.repository

import app.network.api.ApiService
import app.storage.NotificationStore
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribeRequest

/**
 * Device registration; dataSource is the API service the ads are fetched from.
 */
class AccountRepository(
    private val apiService: ApiService,
    private val localService: NotificationStore
) {
    val dataSource: ApiService get() = apiService

    fun subscribeAccount(request: AccountSubscribeRequest) = apiService.subscribeAccount(request).checkResult()
}
