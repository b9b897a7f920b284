/*
 * Holds a total asset amount as nullable numbers alongside their string forms, plus per-item
 * amounts and an optional portfolio.
 */
package com.talmelor.android.domain.model.common

data class TotalAsset(
    val total: Double?,
    val fmtTotal: String?,
    val displayName: String,
    val unit: String,
    val change: Double?,
    val changePercentage: Double?,
    val items: List<AssetAmount>,
    val totalChangePercent: Double?,
    val portfolio: Portfolio?,
    val fmtChange: String?,
    val fmtTotalChangePercent: String?
)
