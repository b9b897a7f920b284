/*
 * Carries a notification's title, body text and a time in milliseconds.
 */
package com.talmelor.android.domain.model.notifications

data class Notification(
    val title: String,
    val content: String,
    val dateMillis: Long
)
