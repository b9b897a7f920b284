package app.di.provider

import app.data.repository.CategoryRepository

/**
 * Device sync: fetch a token to share, read the message for a token entered, then process it.
 */
class DeviceSyncUseCase(@JvmField val repository: CategoryRepository) {

    fun fetchToken() = repository.syncDeviceToken()

    fun syncDevice(token: String) = repository.getSyncDevicesMessage(token)

    fun resetDevice(token: String?) = repository.processToken(token.orEmpty())
}
