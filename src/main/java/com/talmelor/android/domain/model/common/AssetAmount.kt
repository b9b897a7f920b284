/*
 * AssetAmount holds an asset's total and its percentage share, along with formatted text and
 * optional child amounts that form a tree. Most fields are var, so instances can change after
 * creation.
 */
package com.talmelor.android.domain.model.common

import com.talmelor.android.domain.model.customasset.EditableCategory

data class AssetAmount(
    val id: String,

    val total: Double,
    val fmtTotal: String?,

    val percentage: Double,

    var displayName: String,
    var unit: String?,
    var abbreviation: String?,
    var children: List<AssetAmount>?,
    var value: Double,
    var change: Double?,
    var meanUnitPrice: String?,

    val totalChangePercent: Double?,
    val fmtChange: String?,
    val fmtTotalChangePercent: String?,

    val childInfo: EditableCategory?
)
