/*
 * Maps a portfolio to its name field, with no formatting or fallback.
 */
package app.portfolio.dialog

import com.talmelor.android.domain.model.common.Portfolio

class PortfolioNameMapper : (Portfolio) -> String {
    override fun invoke(portfolio: Portfolio): String {
        return portfolio.name
    }
}
