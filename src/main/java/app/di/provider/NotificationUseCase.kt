/*
 * Reads the notification list from the repository's local store as a Flowable and writes a list
 * back, returning the repository's Completable for that write.
 */
package app.di.provider

import app.data.repository.SettingsRepository
import com.talmelor.android.domain.model.notifications.Notification
import io.reactivex.Completable
import io.reactivex.Flowable

class NotificationUseCase(@JvmField val repository: SettingsRepository) {

    fun getNotifications(): Flowable<List<Notification>> {
        return repository.getNotificationsLocal()
    }

    fun saveNotifications(list: List<Notification>): Completable {
        return repository.saveNotificationsLocal(list)
    }
}
