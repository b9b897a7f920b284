/*
 * Asset models an asset that may hold child assets, and copies itself into and out of an Android
 * Parcel by hand. writeToParcel and createFromParcel must handle fields in the same order, so
 * changing a field means editing both together. Child assets go through these same two methods.
 */
package com.talmelor.android.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class Asset(
    val id: String,
    val abbreviation: String,
    val displayName: String,
    val unit: String,
    val items: List<Asset>? = null,
    val fmtValue: String? = null,
    val change: Double? = null,
    val isFav:Boolean? = null,
    val fmtChange:String? = null,
    val canHasCustomAsset: Boolean? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Asset> {
        /**
         * Each nullable non-string value is read as an int flag first, where 0 means null. The
         * first four reads throw if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel): Asset = with(parcel) {
            Asset(
                readString()!!, readString()!!, readString()!!,
                readString()!!, if (readInt() == 0) null else readInt().let { count -> ArrayList<Asset>(count).apply { for(i in 0 until count) add(createFromParcel(parcel)) } },
                readString(),
                if (readInt() == 0) null else readDouble(),
                if (readInt() == 0) null else readInt() != 0,
                readString(),
                if (readInt() == 0) null else readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Asset>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeString(id)
        writeString(abbreviation)
        writeString(displayName)
        writeString(unit)
        // For example, two children are written as 1, then 2, then each child's fields in turn.
        if (items == null) writeInt(0) else { writeInt(1); writeInt(items.size); items.forEach { it.writeToParcel(out, flags) } }
        writeString(fmtValue)
        if (change == null) writeInt(0) else { writeInt(1); writeDouble(change) }
        // A presence flag followed by a 0 or 1 int keeps null, false and true apart.
        if (isFav == null) writeInt(0) else { writeInt(1); writeInt(if (isFav) 1 else 0) }
        writeString(fmtChange)
        if (canHasCustomAsset == null) writeInt(0) else { writeInt(1); writeInt(if (canHasCustomAsset) 1 else 0) }
    }
}
