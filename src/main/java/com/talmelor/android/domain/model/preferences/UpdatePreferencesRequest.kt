/*
 * Carries a device's chosen language, currency and optional account ordering for a preferences
 * update.
 */
package com.talmelor.android.domain.model.preferences

import com.talmelor.android.domain.model.accountsubscribe.AccountPrefOrder

data class UpdatePreferencesRequest(
        val deviceId: String,
        val lang: String,
        val currency: String,
        val orderBy: AccountPrefOrder?
)
