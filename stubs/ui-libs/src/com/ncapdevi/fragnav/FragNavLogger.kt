// A small replacement for FragNav's FragNavLogger, written for this project from its callers
// (ErrorLogger), not the library.
package com.ncapdevi.fragnav

interface FragNavLogger {
    fun error(message: String, throwable: Throwable)
}
