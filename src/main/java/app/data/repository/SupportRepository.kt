/*
 * Forwards portfolio create, update, delete, default selection and holdings reset to ApiService,
 * each through checkResult. The id given to updatePortfolio, deletePortfolio and
 * deletePortfolioAssets goes into the URL path, while requests travel as bodies.
 */
package app.data.repository

import app.network.api.ApiService
import com.talmelor.android.domain.model.portfolio.SelectPortfolioRequest
import com.talmelor.android.domain.model.portfolio.UpdatePortfolioRequest

/**
 * Portfolios: each call answers with the account's full portfolio list (a reset with a Boolean).
 */
class SupportRepository(private val apiService: ApiService) {

    fun createPortfolio(request: UpdatePortfolioRequest) = apiService.createPortfolio(request).checkResult()

    fun updatePortfolio(id: String, request: UpdatePortfolioRequest) = apiService.updatePortfolio(id, request).checkResult()

    fun deletePortfolio(id: String) = apiService.deletePortfolio(id).checkResult()

    /**
     * A null withHistory drops the query parameter.
     */
    fun deletePortfolioAssets(id: String, withHistory: Boolean?) = apiService.deletePortfolioAssets(id, withHistory).checkResult()

    fun setDefaultPortfolio(request: SelectPortfolioRequest) = apiService.setDefaultPortfolio(request).checkResult()
}
