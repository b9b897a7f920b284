package app.di.provider

import app.data.repository.SettingsRepository
import com.talmelor.android.domain.model.notifications.Notification
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Reads and saves notifications through the repository's local methods; saving completes without a
 * value.
 */
class NotificationUseCase(@JvmField val repository: SettingsRepository) {

    fun getNotifications(): Flowable<List<Notification>> {
        return repository.getNotificationsLocal()
    }

    fun saveNotifications(list: List<Notification>): Completable {
        return repository.saveNotificationsLocal(list)
    }

    fun updateNotifications(list: List<Notification>) = saveNotifications(list)

    /**
     * Keeps the last seven days and adds the message unless one with the same content is stored; a
     * message without content only prunes.
     */
    fun saveNotification(content: String?, title: String?): Completable {
        return getNotifications().firstOrError().flatMapCompletable { list ->
            val now = System.currentTimeMillis()
            val kept = list.filter { it.dateMillis >= now - 7 * 24 * 3600 * 1000L }
            if (content.isNullOrEmpty() || list.any { it.content == content }) saveNotifications(kept)
            else saveNotifications(kept + Notification(title.orEmpty(), content, now))
        }
    }
}
