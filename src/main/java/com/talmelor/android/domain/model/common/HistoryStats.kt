/*
 * Groups the minimum and maximum dated values as two HistoryStat entries.
 */
package com.talmelor.android.domain.model.common

data class HistoryStats(
    val min: HistoryStat,
    val max: HistoryStat
)
