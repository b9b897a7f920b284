/*
 * Holds a category that may nest child categories and carry one asset, and flattens it into an
 * Android Parcel and back. The Parcel constructor reads the id, the name, a subcategory flag with
 * count and children, then an asset flag and asset. This is the same order writeToParcel writes
 * them, so the two must change together.
 */
package com.talmelor.android.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: String,
    val displayName: String,
    val subcategories: List<Category>?,
    val singleAsset: Asset?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { hasSubcategories ->
            if (hasSubcategories == 0) null else {
                val size = parcel.readInt()
                ArrayList<Category>(size).apply {
                    repeat(size) { add(CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        if (parcel.readInt() != 0) Asset.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        if (subcategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subcategories.size)
            subcategories.forEach { it.writeToParcel(parcel, flags) }
        }
        if (singleAsset != null) {
            parcel.writeInt(1)
            singleAsset.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = Category(parcel)
        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
