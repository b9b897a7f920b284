/*
 * Pairs two optional ordering strings, one for portfolios and one for pnl.
 */
package com.talmelor.android.domain.model.accountsubscribe

data class AccountPrefOrder(
    val portfolio: String?,
    val pnl: String?
)
