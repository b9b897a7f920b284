/*
 * Runs the app's start paths on top of AppTestBase, which starts the loopback API server and
 * imitates device start-up before each test. next() follows each activity that a screen starts.
 * idle() lets answers from background threads reach the main thread, so the assertions run after
 * the screens have loaded.
 */
package com.talmelor.android

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.assets.portfolio.AssetsFragment
import app.notifications.NotificationsFragment
import com.google.firebase.messaging.RemoteMessage
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.splash.OnBoardingActivity
import com.talmelor.android.ui.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app as it starts: Splash, then onboarding on the first visit, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTestBase() {

    @Test
    fun firstVisitGoesThroughOnboardingToTheAssetsTabAndALaterVisitStraightToMain() {
        val onboarding = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        assertTrue(onboarding is OnBoardingActivity)
        onboarding.findViewById<View>(R.id.textViewContinue).performClick()
        val main = next(onboarding) as MainActivity
        idle(1000)
        assertTrue(main.navigator.currentFrag is AssetsFragment)
        // A second launch in the same test, after onboarding was passed once, must go straight to
        // the main screen.
        assertTrue(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) is MainActivity)
    }

    @Test
    fun aPushMessageIsStoredOnceAndShownInTheNotificationsTab() {
        val message = RemoteMessage(Bundle().apply {
            putString("title", "Gold"); putString("content", "Gold is up")
            // The gcm.n.* keys give the message a notification part alongside its title and
            // content data keys.
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Gold"); putString("gcm.n.body", "Gold is up")
        })
        val service = Robolectric.buildService(TalmelorMessagingService::class.java).create().get()
        service.onMessageReceived(message)
        // The same message is delivered twice on purpose, and the checks below expect one system
        // notification and one list entry.
        service.onMessageReceived(message)
        idle(1000)
        assertEquals(1, shadowOf(service.getSystemService(android.app.NotificationManager::class.java)).allNotifications.size)
        // The FROM_NOTIFICATION extra opens the main screen on the notifications tab, which the
        // cast below requires.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("FROM_NOTIFICATION", true)).setup().get()
        idle(1000)
        val tab = main.navigator.currentFrag as NotificationsFragment
        assertEquals(1, texts(tab.requireView()).count { it == "Gold is up" })
    }
}
