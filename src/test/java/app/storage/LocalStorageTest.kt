/*
 * Checks that LocalStorage, built from the same module providers the app uses, keeps notification
 * history and app preferences across separate instances over one SharedPreferences file. Each test
 * calls localStorage() to get fresh objects. Reading through a second instance after a write shows
 * that the data is in the preferences file and not only in the object that wrote it.
 */
package app.storage

import app.prefs.AppPreferences
import com.google.gson.Gson
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.common.Portfolio
import com.talmelor.android.domain.model.notifications.Notification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Provider

/**
 * A plain Application takes the place of the manifest's application class, so only the storage
 * objects that the test builds take part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalStorageTest {

    /** LocalStorage as the DI graph builds it: the app's preferences file, JSON values. */
    private fun localStorage(): LocalStorage {
        val context = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesProvider(StorageModule(), Provider { context }).get() as android.content.SharedPreferences
        return LocalStorageProvider(StorageModule(), Provider { Gson() }, Provider { prefs }).get() as LocalStorage
    }

    @Test
    fun notificationsWrittenByTheStoreAreReadBackInOrder() {
        val store = LocalNotificationStore(localStorage())
        val list = listOf(Notification("t1", "c1", 1L), Notification("t2", "c2", 2L))
        // blockingAwait waits for the write to finish, so the read below cannot overtake it.
        store.saveNotifications(list).blockingAwait()
        assertEquals(list, store.observeNotifications().blockingFirst())
        // a second store over the same file sees the same history
        assertEquals(list, LocalNotificationStore(localStorage()).observeNotifications().blockingFirst())
    }

    @Test
    fun noStoredNotificationsReadAsEmptyList() {
        // With nothing written, the store emits an empty list rather than failing or emitting
        // nothing.
        assertEquals(emptyList<Notification>(), LocalNotificationStore(localStorage()).observeNotifications().blockingFirst())
    }

    @Test
    fun preferencesKeepCurrencyAndPortfoliosAndFallBackToDefaults() {
        val prefs = AppPreferences(localStorage())
        assertEquals(AppPreferences.TL_ASSET, prefs.getSelectedCurrency())
        assertEquals(emptyList<Portfolio>(), prefs.getPortfolios())
        prefs.setSelectedCurrency(AppPreferences.USD_ASSET)
        val portfolios = Gson().fromJson("""[{"id":"p1","name":"Main","isDefault":true}]""", Array<Portfolio>::class.java).toList()
        prefs.setPortfolios(portfolios)
        // A fresh AppPreferences over a fresh LocalStorage means the values checked below must
        // come from the preferences file.
        val again = AppPreferences(localStorage())
        assertEquals(AppPreferences.USD_ASSET, again.getSelectedCurrency())
        assertEquals(portfolios, again.getPortfolios())
    }
}
