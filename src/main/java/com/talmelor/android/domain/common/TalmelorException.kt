/*
 * Base domain exception; errorCode stays null unless a code-taking constructor sets it, and the
 * constructor that takes a cause sets no code.
 */
package com.talmelor.android.domain.common

open class TalmelorException : Exception {

    constructor() : super()

    constructor(errorCode: Int) {
        this.errorCode = errorCode
    }

    constructor(errorCode: Int, message: String) : super(message) {
        this.errorCode = errorCode
    }

    constructor(message: String, throwable : Throwable) : super(message, throwable)

    @JvmField
    var errorCode: Int? = null
}
