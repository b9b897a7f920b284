package com.talmelor.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import apiserver.ApiServer
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.sessions.SessionLifecycleService
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.splash.OnBoardingActivity
import com.talmelor.android.ui.screen.splash.SplashActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts the app as its host does, against the replacement API server on a loopback port: what
 * Android does before an app runs, then the launcher and the activities it starts.
 */
abstract class AppTestBase {
    lateinit var server: ApiServer

    @Before
    fun startDevice() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        // Android connects bindService to the manifest's services (Firebase's session service here) and
        // creates the manifest's content providers at start; Robolectric leaves both to its host
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SessionLifecycleService::class.java),
            Robolectric.setupService(SessionLifecycleService::class.java).onBind(Intent()))
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.talmelor.android.firebaseinitprovider")
        // androidx.startup's provider too; a new process has run no initializer and counted no activity yet (one JVM)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val process = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value) }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talmelor.android.androidx-startup")
        // a device has an Android id; the app's auth token is made from it
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e0c3b9d7f2468")
        // a new process has no billing view model yet (the tests share one JVM)
        PurchaseViewModel::class.java.getDeclaredField("instance").set(null, null)
        RxJavaPlugins.setScheduleHandler { task -> Runnable { rxRunning.incrementAndGet(); try { task.run() } finally { rxRunning.decrementAndGet() } } }
    }

    val rxRunning = AtomicInteger()

    /** Ends the activities still running (their view models stop polling), then the server, as a process end does. */
    @After
    fun stopServer() {
        controllers.values.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Runs the main looper (and lets the IO threads answer) until [from] starts an activity, then starts it as Android would. */
    fun next(from: Activity): Activity {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(from).nextStartedActivity?.let {
                // a finished activity goes, with its observers, as Android does
                if (from.isFinishing) controllers.remove(from)?.pause()?.stop()?.destroy()
                @Suppress("UNCHECKED_CAST")
                val controller = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup()
                controllers[controller.get()] = controller
                return controller.get()
            }
            Thread.sleep(50)
        }
        throw AssertionError("${from.javaClass.simpleName} started nothing")
    }

    /** Runs the main looper for about [ms] milliseconds while the IO threads answer. */
    fun idle(ms: Long) = repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        // a slow machine answers later: the step ends once the Rx threads have handed their answers on (2 s at most)
        val until = System.currentTimeMillis() + 2000
        while (rxRunning.get() > 0 && System.currentTimeMillis() < until) Thread.sleep(5)
    }

    /** Idles until [done] holds (the server's answers come on other threads), for at most [ms] of looper time. */
    fun idleUntil(ms: Long, done: () -> Boolean) {
        var left = ms
        while (!done() && left > 0) { idle(100); left -= 100 }
    }

    /** The server answers the next request for [path] with an error (HTTP 500), then as before; counts the requests for [path]. */
    fun failNext(path: String): AtomicInteger {
        val http = ApiServer::class.java.getDeclaredField("http").apply { isAccessible = true }.get(server) as HttpServer
        val handle = ApiServer::class.java.getDeclaredMethod("handle", HttpExchange::class.java).apply { isAccessible = true }
        val count = AtomicInteger()
        http.removeContext("/v2/")
        http.createContext("/v2/") { ex ->
            if (!ex.requestURI.path.endsWith(path)) handle.invoke(server, ex)
            else if (count.getAndIncrement() > 0) handle.invoke(server, ex)
            else { ex.sendResponseHeaders(500, -1); ex.close() }
        }
        return count
    }

    /** Splash, onboarding's "Continue" on the first visit, then the main screen with its polls answered. */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controllers[splash.get()] = splash
        var activity = next(splash.get())
        if (activity is OnBoardingActivity) {
            activity.findViewById<View>(R.id.textViewContinue).performClick()
            activity = next(activity)
        }
        idle(1000)
        return activity as MainActivity
    }

    /** The texts a view shows. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
