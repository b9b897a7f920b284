/*
 * Holds optional language, currency and ordering preferences; any field may be null.
 */
package com.talmelor.android.domain.model.accountsubscribe

import com.talmelor.android.domain.model.common.Asset

data class AccountPref(
    val lang: String?,
    val currency: Asset?,
    val orderBy: AccountPrefOrder?
)
