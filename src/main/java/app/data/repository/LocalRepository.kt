package app.data.repository

import app.storage.NotificationStore

/**
 * Wraps only the local store and holds no network dependency; callers reach the store as
 * dataSource.
 */
class LocalRepository(@JvmField val dataSource: NotificationStore) {
}
