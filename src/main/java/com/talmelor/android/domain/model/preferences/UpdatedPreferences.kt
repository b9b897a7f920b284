/*
 * Pairs a device id with its update time, which is kept as a string.
 */
package com.talmelor.android.domain.model.preferences

data class UpdatedPreferences(
        val deviceId: String,
        val updatedAt: String
)
