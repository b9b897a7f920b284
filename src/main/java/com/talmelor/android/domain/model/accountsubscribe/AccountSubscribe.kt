/*
 * Describes an account's subscription state, with required id and timestamp strings and optional
 * preferences, config and portfolios.
 */
package com.talmelor.android.domain.model.accountsubscribe

import com.talmelor.android.domain.model.common.Portfolio

/**
 * The last five fields default to null, so callers may leave them out.
 */
data class AccountSubscribe(
    val accountId: String,
    val subscription: String?,
    val createdAt: String,
    val expiresAt: String,
    val preferences: AccountPref?,
    val config: AccountConfig?,
    val role: String? = null,
    val adsEnabled: Boolean? = null,
    val canAddNewDevice: Boolean? = null,
    val hasMultipleDevices: Boolean? = null,
    val portfolios: List<Portfolio>? = null
)
