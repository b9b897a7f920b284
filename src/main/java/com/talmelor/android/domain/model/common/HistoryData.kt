/*
 * Holds one dated history point with a required value plus optional raw and formatted changes and
 * percentages.
 */
package com.talmelor.android.domain.model.common

data class HistoryData(
    val date: String,
    val value: Double,
    val change: Double?,
    val fmtValue: String?,
    val fmtChange: String?,
    val valueChangePercent: Double?,
    val fmtValueChangePercent: String?
)
