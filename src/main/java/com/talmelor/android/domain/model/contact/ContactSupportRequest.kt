/*
 * Carries a non-null email and content string together as one immutable value.
 */
package com.talmelor.android.domain.model.contact

data class ContactSupportRequest(
    val email: String,
    val content: String
)
