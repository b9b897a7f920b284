/*
 * TalmelorException for unauthorized access, carrying no code or message.
 */
package com.talmelor.android.domain.common

class UnAuthorizedException : TalmelorException()
