/*
 * Typed getters and setters over LocalStorage, each bound to a fixed key. Every read passes a
 * default and falls back to it again with ?: when read returns null. The companion holds
 * process-wide flags, two fixed currency assets and the chart palettes, all reachable from Java as
 * static members.
 */
package app.prefs

import android.graphics.Color
import app.storage.LocalStorage
import com.google.gson.Gson
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.common.Portfolio

/**
 * Caches nothing, so each getter reads storage afresh and the next read sees a setter's write.
 */
class AppPreferences(@JvmField val localStorage: LocalStorage) {

    fun setUserPremium(premium: Boolean) {
        localStorage.write("_IS_USER_PREMIUM", premium, true)
    }

    fun isUserPremium() = localStorage.read("_IS_USER_PREMIUM", Boolean::class.java, false) ?: false

    fun setHasMultipleDevice(hasMultipleDevice: Boolean) {
        localStorage.write("_HAS_MULTIPLE_DEVICE", hasMultipleDevice, true)
    }

    fun hasMultipleDevice() = localStorage.read("_HAS_MULTIPLE_DEVICE", Boolean::class.java, false) ?: false

    fun getSubscriptionId() = localStorage.read("_SUBSCRIPTION_ID", String::class.java, null)

    fun getClientSubscribeId() = localStorage.read("_CLIENT_SUBS_ID", String::class.java, null)

    fun setCanAddNewDevice(canAddNewDevice: Boolean) {
        localStorage.write("_CAN_ADD_NEW_DEVICE", canAddNewDevice, true)
    }


    fun isValuesHidden() = localStorage.read("_IS_VALUES_HIDDEN", Boolean::class.java, false) ?: false

    fun setLanguage(language: String) {
        localStorage.write("_LANGUAGE_KEY", language, true)
    }

    /**
     * The language defaults to TR both in the storage lookup and after a null result.
     */
    fun getLanguage() = localStorage.read("_LANGUAGE_KEY", String::class.java, "TR") ?: "TR"


    fun setSelectedCurrency(currencyAsset: Asset) {
        localStorage.write("_SELECTED_CURRENCY", currencyAsset, true)
    }

    /**
     * Without a saved currency, the TL_ASSET constant from the companion is returned.
     */
    fun getSelectedCurrency() = localStorage.read("_SELECTED_CURRENCY", Asset::class.java, TL_ASSET) ?: TL_ASSET

    fun setPortfolios(value: List<Portfolio>) {
        // getPortfolios reads this back with Array<Portfolio>::class.java and converts it to a
        // list; an empty array or a null read yields an empty list.
        localStorage.write("_PORTFOLIOS", value.toTypedArray(), true)
    }

    fun getPortfolios() =
        localStorage.read("_PORTFOLIOS", Array<Portfolio>::class.java, emptyArray())?.toList() ?: listOf()

    fun setPortfolioSorting(sorting: String) {
        localStorage.write("_PORTFOLIO_SORTING", sorting, true)
    }

    fun getPortfolioSorting() = localStorage.read("_PORTFOLIO_SORTING", String::class.java, null)


    fun setProfitLossSorting(sorting: String) {
        localStorage.write("_PROFIT_LOSS_SORTING", sorting, true)
    }

    fun getProfitLossSorting() = localStorage.read("_PROFIT_LOSS_SORTING", String::class.java, null)

    /**
     * Defaults to 3 seconds when nothing is stored.
     */
    fun getPortfolioRefreshSec() = localStorage.read("_PORTFOLIO_REFRESH_SEC", Long::class.java, 3L) ?: 3L

    fun setCategoryRefreshSeconds(categoryRefreshSeconds: MutableMap<String, Long>) {
        // An empty map is not written, so the previously stored JSON stays; CategoryRefreshType is
        // the TypeToken for this map shape.
        if (categoryRefreshSeconds.isNotEmpty())
            localStorage.write("_CATEGORY_REFRESH_SEC", Gson().toJson(categoryRefreshSeconds), true)
    }
    fun setRole(token: String) {
        localStorage.write("_ROLE", token, true)
    }

    fun isAdsEnabled() = localStorage.read("_ADS_ENABLED", Boolean::class.java, false) ?: false

    /** The account answer's expiresAt (the end of its free period); the subscription-end banner reads it. */
    fun setExpiresAt(expiresAt: String?) {
        localStorage.write("_EXPIRES_AT", expiresAt, true)
    }

    fun getExpiresAt() = localStorage.read("_EXPIRES_AT", String::class.java, null)

    // The names the account steps (Java) call these under.
    @Transient @JvmField val storage: LocalStorage = localStorage
    fun language() = getLanguage()
    fun setCurrency(currencyAsset: Asset) = setSelectedCurrency(currencyAsset)
    fun setPortfolioOrder(sorting: String) = setPortfolioSorting(sorting)
    fun setPnlOrder(sorting: String) = setProfitLossSorting(sorting)
    fun setHasMultipleDevices(hasMultipleDevice: Boolean) = setHasMultipleDevice(hasMultipleDevice)

    companion object {
        // Plain static fields shared by the whole process and changed directly by callers.
        @JvmField
        var debugEnabled = false
        @JvmField
        var maskEnabled = true
        @JvmField var isUnauthorized = false
        const val MASKED_VALUE = "*****"

        // A single shared instance that getSelectedCurrency returns as its fallback.
        @JvmField
        val TL_ASSET = Asset("tr10", "TL", "Türk Lirası", "TL")
        @JvmField
        val USD_ASSET = Asset("o10", "USD", "Amerikan Doları", "USD")
        @JvmField
        val DUMMY_ASSET = Asset("dummy", "dummy", "dummy", "dummy")
        
        // 29 RRGGBB strings without a leading #. The first seven feed CHART_COLORS and the other
        // 22, from index 7, feed chartColors, so the two palettes never share an entry.
        val COLOR_HEX_CODES = listOf(
            "004FE0",
            "FFB10A",
            "31C43B",
            "AF4DF9",
            "FA4C60",
            "00BFEB",
            "BF0A30",
            "0039A3",

            "1F6DFF",
            "5C95FF",
            "99BDFF",
            "D6E4FF",
            "AA1105",
            "8B0413",
            "F9243D",

            "25932C",
            "FB7484",
            "104213",
            "19611E",
            "EF0621",
            "5CD664",
            "6706B2",

            "450576",
            "8D07F6",
            "C988FB",
            "E09900",
            "B87D00",
            "FFBE33",
            "FFD885"
        )

        // Parsed on first access by lazy; for example, index 0, 004FE0, becomes
        // Color.parseColor("#004FE0").
        val CHART_COLORS: List<Int> by lazy {
            COLOR_HEX_CODES.subList(0, 7).map { Color.parseColor("#$it") }
        }

        // Shuffled once when the companion is initialized, so the order differs between process
        // runs but stays fixed within one unless reassigned; @JvmStatic gives Java static
        // accessors for this var.
        @JvmStatic
        var chartColors: List<Int> =
            COLOR_HEX_CODES.subList(7, COLOR_HEX_CODES.size).map { Color.parseColor("#$it") }
                .shuffled()
    }
}
