/*
 * Request payload that names, by id, the portfolio to select.
 */
package com.talmelor.android.domain.model.portfolio

data class SelectPortfolioRequest(
    val id: String
)
