/*
 * Stateless predicate that is true exactly for portfolios flagged as default.
 */
package app.assets.portfolio

import com.talmelor.android.domain.model.common.Portfolio

object PortfolioIsDefaultPredicate : (Portfolio) -> Boolean {
    override operator fun invoke(portfolio: Portfolio): Boolean {
        return portfolio.isDefault
    }
}
