/*
 * Pairs a custom asset's id with its stored properties.
 */
package com.talmelor.android.domain.model.customasset

data class CustomAsset(
    val id: String,
    val properties: CustomAssetProperty
)
