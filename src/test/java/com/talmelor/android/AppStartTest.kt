package com.talmelor.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import app.assets.portfolio.AssetsFragment
import app.notifications.NotificationsFragment
import com.google.firebase.messaging.RemoteMessage
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.splash.OnBoardingActivity
import com.talmelor.android.ui.screen.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.sessions.SessionLifecycleService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app as it starts: Splash, then onboarding on the first visit, then the main screen, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        // Android connects bindService to the manifest's services (Firebase's session service here) and
        // creates the manifest's content providers at start; Robolectric leaves both to its host
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SessionLifecycleService::class.java),
            Robolectric.setupService(SessionLifecycleService::class.java).onBind(Intent()))
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.talmelor.android.firebaseinitprovider")
        // a device has an Android id; the app's auth token is made from it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5a1e0c3b9d7f2468")
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper (and lets the IO threads answer) until [from] starts an activity, then starts it as Android would. */
    private fun next(from: Activity): Activity {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(from).nextStartedActivity?.let {
                @Suppress("UNCHECKED_CAST")
                return Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
            }
            Thread.sleep(50)
        }
        throw AssertionError("${from.javaClass.simpleName} started nothing")
    }

    private fun idle(ms: Long) = repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstVisitGoesThroughOnboardingToTheAssetsTabAndALaterVisitStraightToMain() {
        val onboarding = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertTrue(onboarding is OnBoardingActivity)
        onboarding.findViewById<View>(R.id.textViewContinue).performClick()
        val main = next(onboarding) as MainActivity
        idle(1000)
        assertTrue(main.navigator.currentFrag is AssetsFragment)
        assertTrue(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) is MainActivity)
    }

    @Test
    fun aPushMessageIsStoredAndShownInTheNotificationsTab() {
        val message = RemoteMessage(Bundle().apply {
            putString("title", "Gold"); putString("content", "Gold is up")
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Gold"); putString("gcm.n.body", "Gold is up")
        })
        val service = Robolectric.buildService(TalmelorMessagingService::class.java).create().get()
        service.onMessageReceived(message)
        service.onMessageReceived(message)
        idle(1000)
        assertNotNull(shadowOf(service.getSystemService(android.app.NotificationManager::class.java)).allNotifications.singleOrNull())
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("FROM_NOTIFICATION", true)).setup().get()
        idle(1000)
        val tab = main.navigator.currentFrag as NotificationsFragment
        assertTrue(texts(tab.requireView()).count { it == "Gold is up" } == 1)
    }
}
