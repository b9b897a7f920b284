/*
 * Holds a single period string as the parameters for history data.
 */
package com.talmelor.android.domain.model.common

data class HistoryParams(
    val period: String
)
