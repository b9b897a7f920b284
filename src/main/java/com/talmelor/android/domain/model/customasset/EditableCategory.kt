/*
 * Holds an editable custom asset category and its properties.
 */
package com.talmelor.android.domain.model.customasset

import app.prefs.AssetType

data class EditableCategory(
    val id: String,
    val displayName: String,
    val parentCategory: String,
    val properties: CustomAssetProperty
) {
    /**
     * Case-sensitive match on the TRY_TIME_DEPOSIT constant's name.
     */
    val isTimeDeposit: Boolean
        get() = parentCategory == AssetType.TRY_TIME_DEPOSIT.name
}
