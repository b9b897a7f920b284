package com.talmelor.android.host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.splash.OnBoardingActivity
import com.talmelor.android.ui.screen.splash.SplashActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.sessions.SessionLifecycleService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's host here: starts the replacement API server, points the app at it, launches the
 * launcher activity, follows the activities it starts as Android would, and writes what the main
 * screen shows (target/main-screen.png and its visible texts). Run with `mvn -B -Phost test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun run() {
        val server = ApiServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        // Android connects bindService to the manifest's services (Firebase's session service here) and
        // creates the manifest's content providers at start; Robolectric leaves both to its host
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SessionLifecycleService::class.java),
            Robolectric.setupService(SessionLifecycleService::class.java).onBind(Intent()))
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.talmelor.android.firebaseinitprovider")
        // a device has an Android id; the app's auth token is made from it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5a1e0c3b9d7f2468")
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
            val deadline = System.currentTimeMillis() + 60_000
            var shownSince = 0L
            while (System.currentTimeMillis() < deadline) {
                idle()
                val next = shadowOf(activity).nextStartedActivity
                if (next != null) {
                    println("host: ${activity.javaClass.simpleName} started ${next.component?.shortClassName}")
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(next.component!!.className) as Class<Activity>
                    activity = Robolectric.buildActivity(type, next).setup().get()
                } else if (activity is OnBoardingActivity) {
                    // the user's part on a first visit: "continue"
                    activity.findViewById<View>(R.id.textViewContinue)?.performClick()
                } else if (activity is MainActivity) {
                    if (shownSince == 0L) shownSince = System.currentTimeMillis()
                    // a few polling rounds of the assets tab
                    if (System.currentTimeMillis() - shownSince > 8_000) break
                }
            }
            show(activity)
        } finally {
            server.stop()
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(200)
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("host: ${activity.javaClass.simpleName} drawn to ${file.absolutePath}")
        texts(root).forEach { println("host: text: $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
