/*
 * Groups device, subscription and language details for a subscribe request.
 */
package com.talmelor.android.domain.model.accountsubscribe

/**
 * Only appGallerySubscriptionId and clientVersion are nullable, and clientVersion defaults to a
 * fixed Long constant when omitted.
 */
data class AccountSubscribeRequest(
    val deviceId: String,
    val subscriptionId: String,
    val operatingSystem: String,
    val brand: String,
    val model: String,
    val lang: String,
    val appGallerySubscriptionId: String?,
    val clientVersion: Long? = 2022_05_01
)
