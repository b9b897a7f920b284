package com.talmelor.android.ui.screen

import android.util.Log
import g.f.a.b

/**
 * Assigned to the navigator in MainActivity; logs each report at error level under MainActivity's
 * tag.
 */
class ErrorLogger : b {

    override fun a(
        message: String,
        throwable: Throwable
    ) {
        Log.e(MainActivity.TAG, message, throwable)
    }
}
