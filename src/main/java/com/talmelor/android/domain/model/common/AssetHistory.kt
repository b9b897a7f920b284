package com.talmelor.android.domain.model.common

/**
 * Groups history data points with their periods, stats and parameters.
 */
data class AssetHistory(
    val data: List<HistoryData>,
    val periods: List<HistoryPeriod>,
    val stats: HistoryStats,
    val params: HistoryParams
)
