/*
 * Stateless mapper returning a portfolio's name as an untyped value.
 */
package app.assets.portfolio

import com.talmelor.android.domain.model.common.Portfolio

object PortfolioNameMapper : (Portfolio) -> Any? {
    override operator fun invoke(portfolio: Portfolio): Any? {
        return portfolio.name
    }
}
