/*
 * Writes a notification list to LocalStorage under NOTIFICATIONS_HISTORY each time a Completable
 * built from it is subscribed. It completes on success and fails with LocalStorageInsertException
 * otherwise.
 */
package app.storage

import com.google.gson.Gson
import com.talmelor.android.domain.common.LocalStorageInsertException
import com.talmelor.android.domain.model.notifications.Notification
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

// 插入通知请求
internal class NotificationsInsertOnSubscribe(private val repository: LocalNotificationStore, private val notifications: List<Notification>) : CompletableOnSubscribe {

    @Throws(Exception::class)
    override fun subscribe(emitter: CompletableEmitter) {
        val localStorage = repository.localStorage
        // The list is stored as a JSON string, which write() serializes once more.
        val json = Gson().toJson(notifications.toTypedArray(), Array<Notification>::class.java)
        // commit is true, so write returns the result of SharedPreferences.commit, and that result
        // chooses between completion and error below. With apply, write would always report true.
        val success = localStorage.write<String>("NOTIFICATIONS_HISTORY",
                json,
                true)

        if (success) {
            emitter.onComplete()
        } else {
            emitter.onError(LocalStorageInsertException())
        }
    }
}
