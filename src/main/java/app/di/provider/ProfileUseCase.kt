package app.di.provider

import app.data.repository.SupportRepository
import com.talmelor.android.domain.model.portfolio.SelectPortfolioRequest
import com.talmelor.android.domain.model.portfolio.UpdatePortfolioRequest

class ProfileUseCase(@JvmField val repository: SupportRepository) {

    fun createPortfolio(request: UpdatePortfolioRequest) = repository.createPortfolio(request)

    fun updatePortfolio(id: String, request: UpdatePortfolioRequest) = repository.updatePortfolio(id, request)

    /**
     * Removes the portfolio.
     */
    fun deleteAsset(id: String) = repository.deletePortfolio(id)

    /**
     * Resets the portfolio's holdings; withHistory true also clears their history.
     */
    fun setAssetHidden(id: String, withHistory: Boolean) = repository.deletePortfolioAssets(id, withHistory)

    fun selectPortfolio(request: SelectPortfolioRequest) = repository.setDefaultPortfolio(request)
}
