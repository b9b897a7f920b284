/*
 * TalmelorException for API errors, with or without a code and message.
 */
package com.talmelor.android.domain.common

class ApiException:  TalmelorException {

    constructor() : super()

    constructor(errorCode: Int, message: String) : super(errorCode, message)
}
