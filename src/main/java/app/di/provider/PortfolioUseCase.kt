package app.di.provider

import app.data.repository.SupportRepository
import com.talmelor.android.domain.model.portfolio.SelectPortfolioRequest
import com.talmelor.android.domain.model.portfolio.UpdatePortfolioRequest

/** The portfolio calls; the lists come unwrapped, as the view model reads them. */
class PortfolioUseCase(@JvmField val repository: SupportRepository) {

    fun createPortfolio(request: UpdatePortfolioRequest) = repository.createPortfolio(request).map { it.result!! }

    fun updatePortfolio(id: String, request: UpdatePortfolioRequest) = repository.updatePortfolio(id, request).map { it.result!! }

    /**
     * Removes the portfolio.
     */
    fun deletePortfolio(id: String) = repository.deletePortfolio(id).map { it.result!! }

    /**
     * Resets the portfolio's holdings; withHistory true also clears their history.
     */
    fun deletePortfolioAssets(id: String, withHistory: Boolean) = repository.deletePortfolioAssets(id, withHistory)

    fun selectPortfolio(request: SelectPortfolioRequest) = repository.setDefaultPortfolio(request).map { it.result!! }
}
