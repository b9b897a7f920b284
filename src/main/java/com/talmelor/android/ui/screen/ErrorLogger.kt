/*
 * Sends FragNav navigation errors to Android's error log under MainActivity's tag, keeping the
 * throwable.
 */
package com.talmelor.android.ui.screen

import android.util.Log
import com.ncapdevi.fragnav.FragNavLogger

class ErrorLogger : FragNavLogger {

    override fun error(
        message: String,
        throwable: Throwable
    ) {
        Log.e(MainActivity.TAG, message, throwable)
    }
}
