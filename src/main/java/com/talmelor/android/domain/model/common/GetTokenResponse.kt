/*
 * Carries a token and its expiry text, either of which may be null.
 */
package com.talmelor.android.domain.model.common

data class GetTokenResponse(
    val token: String?,
    val expiresAt: String?
)
