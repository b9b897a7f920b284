package com.talmelor.android.ui.screen.addasset

import android.os.Parcel
import android.os.Parcelable

/**
 * Extends Parcelable so implementations can go into Bundle or Intent extras.
 */
interface ScrollEnableListener: Parcelable {
    fun setScrollEnabled(value: Boolean)

    companion object {
        /**
         * Reads back a listener from saved state: the screen that made it is gone (its new view
         * hands its child a new one), so the one read back does nothing.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScrollEnableListener> {
            override fun createFromParcel(source: Parcel): ScrollEnableListener = object : ScrollEnableListener {
                override fun setScrollEnabled(value: Boolean) {}
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {}
            }

            override fun newArray(size: Int) = arrayOfNulls<ScrollEnableListener>(size)
        }
    }
}
