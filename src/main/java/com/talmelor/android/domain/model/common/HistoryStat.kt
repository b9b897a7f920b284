/*
 * Holds a single dated value, used by HistoryStats for its minimum and maximum.
 */
package com.talmelor.android.domain.model.common

data class HistoryStat(
    val date: String,
    val value: Double
)
