package com.talmelor.android.domain.model.fenriren

/**
 * Both id and properties are required and non-null at construction.
 */
data class FenriRen(
    val id: String,
    val properties: FenriRenProperty
)
