/*
 * A singleton predicate that is true only for a portfolio whose isDefault is set.
 */
package app.portfolio.dialog

import com.talmelor.android.domain.model.common.Portfolio

object DefaultPortfolioPredicate : (Portfolio) -> Boolean {
    override fun invoke(portfolio: Portfolio): Boolean {
        return portfolio.isDefault
    }
}
