/*
 * Application class that builds the Dagger graph. On start it loads ThreeTen time-zone data,
 * registers itself as an observer of the process lifecycle, publishes itself as instance, applies
 * the saved language to the app resources and installs a global RxJava error handler. When the
 * whole app goes to the background it turns on AppPreferences.maskEnabled, and when memory is low
 * it clears Glide's memory cache.
 */
package com.talmelor.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import app.prefs.AppPreferences
import app.common.AppComponent
import app.common.AppModule
import app.network.api.NetworkModule
import com.jakewharton.threetenabp.AndroidThreeTen
import app.storage.StorageModule
import app.storage.providers.ConfigModule
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import javax.inject.Inject

class TalmelorApplication: DaggerApplication(), LifecycleObserver {
    @Inject
    lateinit var preferences: AppPreferences


    /**
     * ProcessLifecycleOwner sends ON_PAUSE for the whole process, shortly after the last activity
     * pauses, not for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackgrounded() {
        AppPreferences.maskEnabled = true
    }

    override fun onCreate() {
        // DaggerApplication injects during super.onCreate, so preferences can be read only after
        // this call.
        super.onCreate()

        AndroidThreeTen.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Set before the locale code, so anything reading TalmelorApplication.instance afterwards
        // finds it.
        instance = this
        // The chosen language also holds for the texts the view models take from the application
        // (the splash's and the purchase's messages), as it does once picked again in Settings.
        val configuration = resources.configuration
        @Suppress("DEPRECATION")
        configuration.locale = Locale(preferences.getLanguage())
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)

        // Errors that RxJava cannot deliver, such as those after disposal, are printed instead of
        // reaching the default handler that crashes the app.
        RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    /**
     * The component takes the four modules and this application, and is cast to the injector type
     * DaggerApplication expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun applicationInjector() = AppComponent(AppModule(), NetworkModule(), StorageModule(), ConfigModule(), this, null)
            as AndroidInjector<out DaggerApplication>

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's in-memory bitmap cache; the disk cache is kept.
        Glide.get(this).clearMemory()
    }

    companion object {
        lateinit var instance: TalmelorApplication
    }
}
