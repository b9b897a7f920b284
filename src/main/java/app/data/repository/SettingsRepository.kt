package app.data.repository

import app.storage.NotificationStore

/**
 * Holds only the local notification store and declares no members.
 */
class SettingsRepository(private val localService: NotificationStore) {

}
