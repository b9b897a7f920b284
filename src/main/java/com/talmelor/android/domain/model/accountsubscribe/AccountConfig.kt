/*
 * Holds optional refresh intervals, a portfolio limit and per-category refresh intervals.
 */
package com.talmelor.android.domain.model.accountsubscribe

data class AccountConfig(
    val portfolioRefreshSeconds: Long?,
    val portfolioLimit: Int?,
    val categoryRefreshSeconds: Map<String, Long>?
)
