/*
 * Carries a device id and an integer price as one request value.
 */
package com.talmelor.android.domain.model.common

data class PollRequest(
    val deviceId: String,
    val price: Int
)
