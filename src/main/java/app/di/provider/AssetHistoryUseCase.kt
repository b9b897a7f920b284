package app.di.provider

import app.data.repository.PortfolioRepository
import com.talmelor.android.domain.model.BaseResponse
import com.talmelor.android.domain.model.common.AssetHistory
import io.reactivex.Flowable

class AssetHistoryUseCase(private val repository: PortfolioRepository) {

    /**
     * Only currencyUnitId is required; the other filters may be null and reach the repository in
     * this same order.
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
}
