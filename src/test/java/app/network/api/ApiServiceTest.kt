/*
 * Builds the network stack by hand: OkHttp over AppPreferences over a LocalStorage holding
 * token-1, then Retrofit and the ApiService. It calls the API on an ApiServer started on port 0.
 * setUp starts the server and sets api.base.url before building anything. It then subscribes
 * device-1, so each test starts with a registered account. tearDown stops the server.
 */
package app.network.api

import apiserver.ApiServer
import app.prefs.AppPreferences
import app.storage.StorageModule
import app.storage.LocalStorage
import app.storage.LocalStorageProvider
import app.storage.SharedPreferencesProvider
import com.google.gson.Gson
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribeRequest
import com.talmelor.android.domain.model.portfolio.UpdatePortfolioRequest
import com.talmelor.android.domain.model.updateAsset.UpdateAssetRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import javax.inject.Provider

/** The app's network stack as its providers build it, against the replacement server on a loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServiceTest {
    private lateinit var server: ApiServer
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferencesProvider(StorageModule(), Provider { context }).get() as android.content.SharedPreferences
        val storage = LocalStorageProvider(StorageModule(), { Gson() }, { prefs }).get() as LocalStorage
        // The token is stored before the client is built and before any request is made, the
        // subscribe below included.
        storage.write("_AUTHTOKEN", "token-1", true)
        val net = NetworkModule()
        val client = OkHttpClientProvider(net) { AppPreferences(storage) }
        val retrofit = RetrofitProvider(net, { client.get() as okhttp3.OkHttpClient }, { GsonProvider(net).get() as Gson })
        api = ApiServiceProvider(net) { retrofit.get() as Retrofit }.get() as ApiService
        api.subscribeAccount(AccountSubscribeRequest("device-1", "", "ANDROID", "b", "m", "EN", null)).blockingFirst()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun portfoliosStopAtTheLimitWithItsErrorCode() {
        var response = api.createPortfolio(UpdatePortfolioRequest("P1", true)).blockingFirst()
        var n = 1
        // n names the next portfolio. P1 to P4 succeed and P5 is the first refusal, so the loop
        // ends with n = 5.
        while (response.status == "success") response = api.createPortfolio(UpdatePortfolioRequest("P${++n}", true)).blockingFirst()
        assertEquals("PORTFOLIO_MAX_LIMIT", response.code)
        // the default portfolio and four created ones make the limit of five
        assertEquals(5, n)
    }

    @Test
    fun holdingsGiveTotalsProfitLossAndAHistorySeries() {
        val total = api.updateAsset(UpdateAssetRequest("device-1", UpdateAssetRequest.Asset("o10", "CURRENCY", 10.0, "1.0", null)))
            .blockingFirst().result!!.assets.total!!
        // The total in updateAsset's response matches a fresh getTotalAssets to within 1e-6.
        assertEquals(total, api.getTotalAssets().blockingFirst().result!!.assets.total!!, 1e-6)
        // bought at 1.0 a unit: profit is the value less the cost of 10
        assertEquals(total - 10.0, api.getTotalAssetPnl().blockingFirst().result!!.assets.total!!, 1e-6)
        val week = api.getAssetHistory("tr10", "", "1W", "", "", "").blockingFirst().result!!.data
        // The 1W series has 8 points, and its last point equals the current total.
        assertEquals(8, week.size)
        assertEquals(total, week.last().value, 1e-6)
    }
}
