/*
 * Describes one asset change for a device, and its value and both price fields may be null.
 */
package com.talmelor.android.domain.model.updateAsset

data class UpdateAssetRequest(
    val deviceId: String,
    val asset: Asset
) {
    data class Asset(
        val id: String,
        val type: String,
        val value: Double?,
        val unitPrice: String?,
        val meanUnitPrice: String?
    )
}
