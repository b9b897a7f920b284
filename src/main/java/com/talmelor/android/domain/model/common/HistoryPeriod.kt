/*
 * Pairs a history period id with its label text.
 */
package com.talmelor.android.domain.model.common

data class HistoryPeriod(
    val id: String,
    val label: String
)
