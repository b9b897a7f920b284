/*
 * Forwards asset queries and updates to PortfolioRepository. Most results come back as the
 * repository returns them. The exception is the category assets stream, which is mapped so each
 * response carries the Asset used as its currency unit.
 */
package app.di.provider

import app.data.repository.PortfolioRepository
import com.talmelor.android.domain.model.BaseResponse
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.common.TotalAssetResponse
import com.talmelor.android.domain.model.updateAsset.UpdateAssetRequest
import io.reactivex.Flowable

class AssetUseCase(@JvmField val repository: PortfolioRepository) {

    fun getConvertCurrencyList(): Flowable<BaseResponse<List<Asset>>> {
        return repository.getConvertCurrencyList()
    }

    fun getMyAssets(): Flowable<BaseResponse<TotalAssetResponse>> {
        return repository.getMyAssets()
    }

    /**
     * Both the id and the fallback defaultAsset go to the repository, which emits the resulting
     * Asset.
     */
    fun getAsset(assetId: String, defaultAsset: Asset): Flowable<Asset> {
        return repository.getAsset(assetId, defaultAsset)
    }

    /**
     * Forwards the request and returns whatever stream type the repository gives back.
     */
    fun updateAsset(request: UpdateAssetRequest) = repository.updateAsset(request)

    /**
     * Profit/loss totals; the server answers in the account's currency, so currencyId is not sent.
     */
    fun fetchProfitLoss(currencyId: String) = repository.getProfitLoss()

    /**
     * A category's assets priced in currencyUnit, each response paired with that unit.
     */
    fun getCategoryAssets(categoryId: String, currencyUnit: Asset, favouritesOnly: Boolean? = null) =
        repository.getCategoryAssets(categoryId, currencyUnit.id, favouritesOnly).map { it to currencyUnit }

    /**
     * Saves the asset under the given category id through the repository's saveAsset.
     */
    fun assetsSave(categoryId: String, asset: Asset) = repository.saveAsset(categoryId, asset)
}
