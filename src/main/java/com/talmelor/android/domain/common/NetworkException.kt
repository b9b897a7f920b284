/*
 * TalmelorException for network failures, with an optional error code but no message.
 */
package com.talmelor.android.domain.common

class NetworkException :TalmelorException {

    constructor() : super()

    constructor(errorCode: Int) : super(errorCode)
}
