package app.data.repository

import app.storage.NotificationStore
import com.talmelor.android.domain.model.notifications.Notification

/**
 * The stored notifications, read and replaced as a whole list.
 */
class SettingsRepository(private val localService: NotificationStore) {

    fun getNotificationsLocal() = localService.observeNotifications()

    fun saveNotificationsLocal(list: List<Notification>) = localService.saveNotifications(list)
}
