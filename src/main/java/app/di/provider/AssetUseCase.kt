package app.di.provider

import app.data.repository.PortfolioRepository
import com.talmelor.android.domain.model.BaseResponse
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.common.TotalAssetResponse
import io.reactivex.Flowable

class AssetUseCase(private val repository: PortfolioRepository) {

    fun getConvertCurrencyList(): Flowable<BaseResponse<List<Asset>>> {
        return repository.getConvertCurrencyList()
    }

    fun getMyAssets(): Flowable<BaseResponse<TotalAssetResponse>> {
        return repository.getMyAssets()
    }

    /**
     * Adds nothing to the call, so how defaultAsset is used for assetId is decided entirely by the
     * repository.
     */
    fun getAsset(assetId: String, defaultAsset: Asset): Flowable<Asset> {
        return repository.getAsset(assetId, defaultAsset)
    }
}
