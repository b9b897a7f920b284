package app.data.repository

import app.storage.NotificationStore

/**
 * Wraps only the local store and holds no network dependency; callers reach the store as
 * dataSource and as preferences.
 */
class LocalRepository(@JvmField val dataSource: NotificationStore) {

    val preferences: NotificationStore get() = dataSource
}
