/*
 * Request payload with a portfolio's name and its include-in-consolidated flag.
 */
package com.talmelor.android.domain.model.portfolio

data class UpdatePortfolioRequest(
    val name: String,
    val includeInConsolidated: Boolean
)
