/*
 * Passes each call straight through. Network calls go to ApiService and get checkResult appended.
 * Reads and writes of the currency unit and of single assets go to the local store without it.
 * Nothing is cached or combined here.
 */
package app.data.repository

import app.network.api.ApiService
import app.storage.NotificationStore
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.updateAsset.UpdateAssetRequest

/**
 * Holdings, prices and history from the API; the currency unit chosen per category from the store.
 */
class PortfolioRepository(@JvmField val apiService: ApiService, private val localService: NotificationStore) {

    fun getConvertCurrencyList() = apiService.getConvertibleAssets().checkResult()

    fun getMyAssets() = apiService.getTotalAssets().checkResult()

    fun getProfitLoss() = apiService.getTotalAssetPnl().checkResult()

    fun updateAsset(request: UpdateAssetRequest) = apiService.updateAsset(request).checkResult()

    /**
     * currencyUnitId becomes the withValuesInCurrency query and favouritesOnly becomes the filter
     * query; with the default null the filter parameter is omitted from asset/{categoryId}.
     */
    fun getCategoryAssets(categoryId: String, currencyUnitId: String, favouritesOnly: Boolean? = null) =
        apiService.getAssetsByCategory(categoryId, currencyUnitId, favouritesOnly).checkResult()

    fun getCurrencyUnit() = localService.getCurrencyUnit()

    fun getAsset(assetId: String, defaultAsset: Asset) = localService.getAsset(assetId, defaultAsset)

    fun saveAsset(assetId: String, asset: Asset) = localService.saveAsset(assetId, asset)

    /**
     * The four history methods take the same arguments in the same order and differ only in the
     * endpoint: history, pnl, cost and average under account/assets. getAssetsHistory uses the
     * six-argument account history call, not the five-argument asset price overload.
     */
    fun getAssetsHistory(currency: String, category: String?, period: String?, asset: String?, startDate: String?, endDate: String?) =
        apiService.getAssetHistory(currency, category, period, asset, startDate, endDate).checkResult()

    fun getAssetsProfitLoss(currency: String, category: String?, period: String?, asset: String?, startDate: String?, endDate: String?) =
        apiService.getAssetPnlHistory(currency, category, period, asset, startDate, endDate).checkResult()

    fun getAssetsTotalCost(currency: String, category: String?, period: String?, asset: String?, startDate: String?, endDate: String?) =
        apiService.getAssetCostHistory(currency, category, period, asset, startDate, endDate).checkResult()

    fun getAssetsAverageCost(currency: String, category: String?, period: String?, asset: String?, startDate: String?, endDate: String?) =
        apiService.getAverageAssetHistory(currency, category, period, asset, startDate, endDate).checkResult()
}
