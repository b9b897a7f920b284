/*
 * Builds the app's storage, network and data-layer providers by hand over one LocalStorage, and
 * drives the resulting use cases against an ApiServer started on a loopback port. setUp runs in a
 * fixed order: the server starts, its base URL goes into the api.base.url system property, and
 * only then are SharedPreferences, LocalStorage and the Graph built. tearDown stops the server. A
 * device becomes known to the server through register, which stores an auth token in LocalStorage
 * and then subscribes the account, so calls made before it are refused. Results are read with
 * blockingFirst. Refusals are read with error, which takes the single error a stream ends with.
 */
package app.data

import apiserver.ApiServer
import app.data.repository.AssetRepositoryFactory
import app.data.repository.AccountRepositoryFactory
import app.data.repository.SettingsRepositoryFactory
import app.data.repository.CategoryRepositoryFactory
import app.data.repository.PriceRepositoryFactory
import app.data.repository.SupportRepositoryFactory
import app.data.repository.LocalRepositoryFactory
import app.di.provider.AccountSubscribeUseCase
import app.di.provider.AccountSubscribeUseCaseFactory
import app.di.provider.DeviceSyncUseCase
import app.di.provider.DeviceSyncUseCaseFactory
import app.di.provider.AssetHistoryUseCase
import app.di.provider.AssetHistoryUseCaseFactory
import app.di.provider.AssetUseCase
import app.di.provider.AssetUseCaseFactory
import app.di.provider.NotificationUseCase
import app.di.provider.NotificationUseCaseFactory
import app.di.provider.LocalFlagsUseCase
import app.di.provider.LocalFlagsUseCaseFactory
import app.di.provider.AccountUseCase
import app.di.provider.AccountUseCaseFactory
import app.di.provider.PortfolioUseCase
import app.di.provider.PortfolioUseCaseFactory
import app.network.api.NetworkModule
import app.network.api.ApiServiceProvider
import app.network.api.GsonProvider
import app.network.api.OkHttpClientProvider
import app.network.api.RetrofitProvider
import app.storage.AppPreferencesProvider
import app.storage.StorageModule
import app.storage.LocalStorage
import app.storage.LocalStorageProvider
import app.storage.SharedPreferencesProvider
import app.storage.NotificationStoreProvider
import com.talmelor.android.domain.common.ApiException
import com.talmelor.android.domain.common.UnAuthorizedException
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribeRequest
import com.talmelor.android.domain.model.contact.ContactSupportRequest
import com.talmelor.android.domain.model.portfolio.SelectPortfolioRequest
import com.talmelor.android.domain.model.portfolio.UpdatePortfolioRequest
import com.talmelor.android.domain.model.updateAsset.UpdateAssetRequest
import io.reactivex.Flowable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** The use cases as the DI graph builds them, against the replacement API server on a loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {
    private lateinit var server: ApiServer
    private lateinit var localStorage: LocalStorage
    private lateinit var graph: Graph

    /** The providers of app/storage, app/network/api and the data layer, wired as AppComponent wires them. */
    class Graph(localStorage: LocalStorage) {
        private val net = NetworkModule()
        private val store = NotificationStoreProvider(StorageModule(), { localStorage })
        private val prefs = AppPreferencesProvider(StorageModule(), { localStorage })
        /**
         * The chain is ApiService over Retrofit, which sits over OkHttp and Gson. The OkHttp
         * client takes the preferences provider, which links the token in storage to the requests.
         */
        private val api: Provider<*> = ApiServiceProvider(net, of(RetrofitProvider(net, of(OkHttpClientProvider(net, of(prefs))), of(GsonProvider(net)))))
        val assets = AssetUseCaseFactory(of(PriceRepositoryFactory(of(api), of(store)))).get() as AssetUseCase
        val history = AssetHistoryUseCaseFactory(of(PriceRepositoryFactory(of(api), of(store)))).get() as AssetHistoryUseCase
        val account = AccountSubscribeUseCaseFactory(of(AssetRepositoryFactory(of(api), of(store)))).get() as AccountSubscribeUseCase
        val configuration = LocalFlagsUseCaseFactory(of(LocalRepositoryFactory(of(store)))).get() as LocalFlagsUseCase
        val profile = AccountUseCaseFactory(of(AccountRepositoryFactory(of(api), of(store)))).get() as AccountUseCase
        val portfolios = PortfolioUseCaseFactory(of(CategoryRepositoryFactory(of(api)))).get() as PortfolioUseCase
        val deviceSync = DeviceSyncUseCaseFactory(of(SupportRepositoryFactory(of(api)))).get() as DeviceSyncUseCase
        val notifications = NotificationUseCaseFactory(of(SettingsRepositoryFactory(of(store)))).get() as NotificationUseCase

        /** The graph's providers are raw javax.inject.Provider, as in AppComponent. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> of(p: Provider<*>) = p as Provider<T>
    }

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // The property is set before the LocalStorage and the Graph, and with them any network
        // provider, are built below.
        System.setProperty("api.base.url", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesProvider(StorageModule(), Provider { context }).get() as android.content.SharedPreferences
        // LocalStorage is built once per test and handed to the Graph, so every use case reads and
        // writes the same stored values.
        localStorage = LocalStorageProvider(StorageModule(), { GsonProvider(NetworkModule()).get() as com.google.gson.Gson }, { prefs }).get() as LocalStorage
        graph = Graph(localStorage)
    }

    @After
    fun tearDown() = server.stop()

    /** Registers a device the way the app does: the token sent as Authorization, then PUT account/subscribe. */
    private fun register(device: String) {
        // Every device's token goes under the same key, derived from the device name. After
        // register("d2"), later calls in a test rely on running as d2.
        localStorage.write("_AUTHTOKEN", "token-$device", true)
        graph.account.subscribeAccount(AccountSubscribeRequest(device, "", "ANDROID", "b", "m", "EN", null)).blockingFirst()
    }

    /** The error a use case's stream ends with. */
    private fun error(flowable: Flowable<*>) = flowable.test().awaitDone(10, TimeUnit.SECONDS).errors().single()

    @Test
    fun holdingAddedThroughUpdateAssetShowsInMyAssets() {
        // Before register no token is stored, and the use case's stream ends in
        // UnAuthorizedException.
        assertTrue(error(graph.assets.getMyAssets()) is UnAuthorizedException)
        register("d1")
        graph.assets.updateAsset(UpdateAssetRequest("d1", UpdateAssetRequest.Asset("o10", "CURRENCY", 100.0, null, null))).blockingFirst()
        val total = graph.assets.getMyAssets().blockingFirst().result!!.assets
        // Totals are grouped by category, so the one holding of o10 gives a single item whose id
        // is CURRENCY.
        assertEquals("CURRENCY", total.items.single().id)
        assertTrue(total.total!! > 0)
        // reset all holdings (the device screen's reset) empties the totals again
        assertEquals(true, graph.profile.deleteAllAssets(true).blockingFirst().result)
        assertTrue(graph.assets.getMyAssets().blockingFirst().result!!.assets.items.isEmpty())
    }

    @Test
    fun portfolioCreatedSelectedAndDeleted() {
        register("d1")
        val created = graph.portfolios.createPortfolio(UpdatePortfolioRequest("Second", true)).blockingFirst()
        val second = created.single { it.name == "Second" }
        // The server's refusal arrives as an ApiException whose message is the error code.
        assertEquals("PORTFOLIO_DUPLICATE_NAME",
            (error(graph.portfolios.createPortfolio(UpdatePortfolioRequest("Second", false))) as ApiException).message)
        // Selecting returns the whole list, with the chosen portfolio now marked as the default.
        assertTrue(graph.portfolios.selectPortfolio(SelectPortfolioRequest(second.id)).blockingFirst().single { it.id == second.id }.isDefault)
        val left = graph.portfolios.deletePortfolio(second.id).blockingFirst()
        assertFalse(left.any { it.id == second.id })
        // One entry in the list is consolidated. Of the rest, only one portfolio is left after the
        // delete, and the server refuses to delete it.
        val last = left.single { !it.isConsolidated }
        assertEquals("CANNOT_DELETE_SINGLE_PORTFOLIO",
            (error(graph.portfolios.deletePortfolio(last.id)) as ApiException).message)
    }

    @Test
    fun appLockAndFirstVisitFlagsPersist() {
        assertFalse(graph.configuration.isEnabled())
        graph.configuration.setEnabled(true).blockingAwait()
        // A second Graph over the same LocalStorage sees the flag, so it is kept in storage, not
        // in the use case object.
        assertTrue(Graph(localStorage).configuration.isEnabled())
        assertTrue(graph.configuration.isFirstVisit().blockingFirst())
        // The visited flag is set through the repository's data source, and isFirstVisit then
        // reads false.
        graph.configuration.repository.dataSource.setVisited(true).blockingAwait()
        assertFalse(graph.configuration.isFirstVisit().blockingFirst())
    }

    @Test
    fun deviceJoinsAnotherAccountWithItsSyncToken() {
        register("d1")
        val token = graph.deviceSync.fetchToken().blockingFirst().result!!.token!!
        // Used by the device that issued it, the token is refused with TOKEN_VERIFICATION_FAILED
        // as the response code, not as a stream error.
        assertEquals("TOKEN_VERIFICATION_FAILED", graph.deviceSync.resetDevice(token).blockingFirst().code)
        register("d2")
        // After register("d2") the calls run as d2, which joins the other account with d1's token.
        assertTrue(graph.deviceSync.syncDevice(token).blockingFirst().result!!.isNotEmpty())
        assertEquals(true, graph.deviceSync.resetDevice(token).blockingFirst().result)
        // Subscribing d2 again reports that the account now has more than one device.
        assertTrue(graph.account.subscribeAccount(AccountSubscribeRequest("d2", "", "ANDROID", "b", "m", "EN", null))
            .blockingFirst().result!!.hasMultipleDevices == true)
    }

    @Test
    fun historyCurrenciesFavouritesAndSupportMail() {
        register("d1")
        graph.assets.updateAsset(UpdateAssetRequest("d1", UpdateAssetRequest.Asset("g10", "GOLD_SILVER", 2.0, null, null))).blockingFirst()
        // tr10 with no asset filter and a 1M period gives a non-empty series once the gold holding
        // exists.
        assertTrue(graph.history.getAssetsProfitLoss("tr10", null, "1M", null, null, null).blockingFirst().result!!.data.isNotEmpty())
        assertTrue(graph.history.getConvertCurrencyList().blockingFirst().result!!.any { it.id == "o10" })
        // The favourite is set through the API service directly. The category listing's first
        // element carries the result, and it shows isFav.
        graph.assets.repository.apiService.addFavorite("g10").blockingFirst()
        assertEquals(true, graph.assets.getCategoryAssets("GOLD_SILVER", app.prefs.AppPreferences.TL_ASSET).blockingFirst().first.result!!.single { it.id == "g10" }.isFav)
        graph.profile.sendSupportMessage(ContactSupportRequest("a@b.example", "hello")).blockingFirst()
        // The server records each support message it receives. mails() holds the one sent, with
        // its text under content.
        assertEquals("hello", server.mails().single()["content"])
    }
}
