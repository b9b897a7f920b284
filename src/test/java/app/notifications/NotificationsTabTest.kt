/*
 * Exercises the Notifications tab and the messaging service under Robolectric, storing
 * notifications directly through the use case behind each. The list test stores entries, then
 * switches tabs away and back so the tab shows them. It then lays out the RecyclerView so rows are
 * bound before reading their texts. The other tests feed a push message to the service, and check
 * the switch the tab offers when system notifications are off.
 */
package app.notifications

import android.app.NotificationManager
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.NotificationAllowDialog
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.TalmelorMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talmelor.android.domain.model.notifications.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Notifications tab (tab 3). */
@RunWith(RobolectricTestRunner::class)
class NotificationsTabTest : AppTestBase() {

    @Test
    fun storedNotificationsAreShownNewestFirstUnderOneHeaderPerDay() {
        val main = startMain()
        main.switchTab(3)
        idle(500)
        // One day is 24 × 3600 × 1000 = 86,400,000 ms. Two entries from two days ago, a minute
        // apart, plus one from now give two day headers.
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        (main.navigator.currentFrag as NotificationsFragment).viewModel.notificationUseCase.saveNotifications(listOf(
            Notification("Gold", "Gold is up", now - 2 * day), Notification("Silver", "Silver is down", now - 2 * day + 60_000),
            Notification("Euro", "Euro is flat", now))).blockingAwait()
        main.switchTab(4); idle(300); main.switchTab(3); idle(1000)
        val list = main.navigator.currentFrag!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out at 1000 × 4000 makes the RecyclerView bind its rows, which
        // texts then reads.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val shown = texts(list)
        // A header is a dd.MM.yyyy date followed by more text.
        val headers = shown.filter { Regex("""\d\d\.\d\d\.\d{4} .+""").matches(it) }
        assertEquals(2, headers.size)
        // Newest first: Euro from now, then Silver, stored a minute after Gold.
        assertEquals(listOf("Euro is flat", "Silver is down", "Gold is up"), shown.filter { it.endsWith(" is up") || it.endsWith(" is down") || it.endsWith(" is flat") })
    }

    @Test
    fun aPushMessageLikeAStoredOneOlderThanAWeekIsStoredAgain() {
        val service = Robolectric.setupService(TalmelorMessagingService::class.java)
        val now = System.currentTimeMillis()
        // This entry is stored as 8 days old, older than the week in the test's name.
        service.notificationUseCase.saveNotifications(listOf(Notification("Gold", "Gold is up", now - 8 * 24 * 3600 * 1000L))).blockingAwait()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The bundle carries a notification title and body under the keys RemoteMessage reads
            // them from.
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Gold"); putString("gcm.n.body", "Gold is up") }))
        idle(500)
        val stored = service.notificationUseCase.getNotifications().blockingFirst()
        // There is still one entry, dated at or after now, so the old one was replaced by the new
        // message rather than kept beside it.
        assertEquals(listOf("Gold is up"), stored.map { it.content })
        assertTrue(stored.single().dateMillis >= now)
    }

    @Test
    fun withNotificationsOffTheTabAsksToAllowThemAndItsSwitchOpensTheSetting() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = startMain()
        main.switchTab(3)
        idle(500)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<NotificationAllowDialog>().single()
        assertTrue(dialog.isShowing)
        // A touch-down on the switch alone is enough to start the notification settings screen.
        dialog.findViewById<View>(R.id.switchViewAllow).dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(main).nextStartedActivity.action)
    }
}
