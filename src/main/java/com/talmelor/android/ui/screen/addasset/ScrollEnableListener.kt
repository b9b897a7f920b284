package com.talmelor.android.ui.screen.addasset

import android.os.Parcelable

/**
 * Extends Parcelable so implementations can go into Bundle or Intent extras.
 */
interface ScrollEnableListener: Parcelable {
    fun setScrollEnabled(value: Boolean)
}
