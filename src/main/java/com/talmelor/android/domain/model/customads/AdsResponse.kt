/*
 * Pairs two non-null strings, a landing URL and an ad URL, in one value.
 */
package com.talmelor.android.domain.model.customads

data class AdsResponse(
    val landingUrl: String,
    val adUrl: String
)
