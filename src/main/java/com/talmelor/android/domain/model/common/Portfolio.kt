/*
 * Describes a portfolio by id and name, with four flags that all default to false when omitted.
 */
package com.talmelor.android.domain.model.common

data class Portfolio(
    val id: String,
    val name: String,
    val includeInConsolidated: Boolean = false,
    val isDefault: Boolean = false,
    val isConsolidated: Boolean = false,
    val isEditable: Boolean = false

)
