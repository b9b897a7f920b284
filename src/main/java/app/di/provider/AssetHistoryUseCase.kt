/*
 * Thin layer over PortfolioRepository for asset history and its derived figures: history,
 * profit/loss, total cost and average cost, plus the currency list. Each query takes the same six
 * arguments and forwards them in the same order. Only currencyUnitId is required. Asset code,
 * type, portfolio and date range are nullable filters passed through as given.
 */
package app.di.provider

import app.data.repository.PortfolioRepository
import com.talmelor.android.domain.model.BaseResponse
import com.talmelor.android.domain.model.common.AssetHistory
import io.reactivex.Flowable

class AssetHistoryUseCase(@JvmField val repository: PortfolioRepository) {

    /**
     * Only the history call declares its return type, a Flowable of wrapped AssetHistory. The
     * sibling queries take the repository's return types by inference.
     */
    fun getAssetHistory(
        currencyUnitId: String,
        assetCode: String?,
        assetType: String?,
        portfolioId: String?,
        startDate: String?,
        endDate: String?
    ): Flowable<BaseResponse<AssetHistory>> {
        return repository.getAssetsHistory(currencyUnitId, assetCode, assetType, portfolioId, startDate, endDate)
    }

    /**
     * The argument order must match the repository's signature exactly, since several adjacent
     * parameters are nullable Strings and a swap would still compile.
     */
    fun getAssetsProfitLoss(
        currencyUnitId: String, assetCode: String?, assetType: String?, portfolioId: String?, startDate: String?, endDate: String?
    ) = repository.getAssetsProfitLoss(currencyUnitId, assetCode, assetType, portfolioId, startDate, endDate)

    fun getAssetsTotalCost(
        currencyUnitId: String, assetCode: String?, assetType: String?, portfolioId: String?, startDate: String?, endDate: String?
    ) = repository.getAssetsTotalCost(currencyUnitId, assetCode, assetType, portfolioId, startDate, endDate)

    fun getAssetsAverageCost(
        currencyUnitId: String, assetCode: String?, assetType: String?, portfolioId: String?, startDate: String?, endDate: String?
    ) = repository.getAssetsAverageCost(currencyUnitId, assetCode, assetType, portfolioId, startDate, endDate)

    /**
     * The currency list the history can be shown in.
     */
    fun getConvertCurrencyList() = repository.getConvertCurrencyList()
}
