/*
 * Pairs a non-null device identifier with a non-null TotalAsset.
 */
package com.talmelor.android.domain.model.common

data class TotalAssetResponse(
    val deviceId: String,
    val assets: TotalAsset
)
