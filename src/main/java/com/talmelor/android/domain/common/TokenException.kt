/*
 * Wraps the given throwable as the cause, without an error code.
 */
package com.talmelor.android.domain.common

class TokenException(ex: Throwable) : TalmelorException("", ex)
