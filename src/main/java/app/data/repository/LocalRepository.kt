package app.data.repository

import app.storage.NotificationStore

/**
 * Wraps only the local store and holds no network dependency.
 */
class LocalRepository(private val localService: NotificationStore) {

}
