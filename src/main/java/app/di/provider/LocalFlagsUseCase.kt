package app.di.provider

import app.data.repository.LocalRepository

/**
 * The app-lock flag and the first-visit flag, from the local store.
 */
class LocalFlagsUseCase(@JvmField val repository: LocalRepository) {

    fun isEnabled() = repository.dataSource.isBiometricEnabled()

    fun setEnabled(enabled: Boolean) = repository.dataSource.setBiometricEnabled(enabled)

    fun isFirstVisit() = repository.dataSource.observeVisited()
}
