package com.talmelor.android.ui.screen.history

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import q.a.a
import q.a.b

/**
 * Wraps one item for a Parcel, writing nested children depth first and a repeated instance as an
 * index to its first copy.
 */
class `AssetHistoryItem$$Parcelable` constructor(private val assetHistoryItem: AssetHistoryItem) : android.os.Parcelable, b<com.talmelor.android.ui.screen.history.AssetHistoryItem> {
    override fun getParcel(): com.talmelor.android.ui.screen.history.AssetHistoryItem {
        return assetHistoryItem
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(assetHistoryItem, parcel, i, a())
    }
    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<`AssetHistoryItem$$Parcelable`> = object : Parcelable.Creator<`AssetHistoryItem$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `AssetHistoryItem$$Parcelable` {
                return `AssetHistoryItem$$Parcelable`(read(source, a()))
            }
            override fun newArray(size: Int): Array<`AssetHistoryItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun read(parcel: Parcel, identityCollection: a): com.talmelor.android.ui.screen.history.AssetHistoryItem {
            val assetHistoryItem: com.talmelor.android.ui.screen.history.AssetHistoryItem
            // Every item starts with an index. One below the current list size points back to an
            // item already read.
            val readInt: Int = parcel.readInt()
            if (readInt < identityCollection.a.size) {
                // That slot still holds the value added below before fields were read, so the item
                // contains itself and cannot be rebuilt.
                if (identityCollection.a[readInt] === a.b) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.a[readInt] as com.talmelor.android.ui.screen.history.AssetHistoryItem
            }
            // Reserve this item's slot before reading children, so indices match the writer's
            // order. Root 0, its first child 1, second child 2.
            val obj = a.b
            identityCollection.a.add(obj)
            val size: Int = identityCollection.a.size - 1
            val readString: String? = parcel.readString()
            val readString2: String? = parcel.readString()
            val readInt2: Int = parcel.readInt()
            val arrayList: ArrayList<com.talmelor.android.ui.screen.history.AssetHistoryItem>?
            if (readInt2 < 0) {
                arrayList = null
            } else {
                arrayList = ArrayList<com.talmelor.android.ui.screen.history.AssetHistoryItem>(readInt2)
                for (i in 0..readInt2 - 1) {
                    arrayList.add(read(parcel, identityCollection))
                }
            }
            com.talmelor.android.ui.screen.history.AssetHistoryItem(readString!!, readString2, arrayList).also {
                assetHistoryItem = it
            }
            // Swap the reserved slot for the built item so later back-references resolve to it.
            identityCollection.c(size, assetHistoryItem)
            identityCollection.c(readInt, assetHistoryItem)
            return assetHistoryItem
        }
        @JvmStatic
        fun write(assetHistoryItem: com.talmelor.android.ui.screen.history.AssetHistoryItem, parcel: Parcel, i: Int, identityCollection: a) {
            val a2: Int = identityCollection.a(assetHistoryItem)
            // A result other than -1 is written alone as a back-reference, so a shared node is
            // written only once.
            if (a2 != -1) {
                parcel.writeInt(a2)
                return
            }
            // Order must match read: index, displayName, id, child count or -1, then each child.
            identityCollection.a.add(assetHistoryItem)
            parcel.writeInt(identityCollection.a.size - 1)
            parcel.writeString(assetHistoryItem.displayName)
            parcel.writeString(assetHistoryItem.id)
            if (assetHistoryItem.child == null) {
                parcel.writeInt(-1)
                return
            }
            parcel.writeInt(assetHistoryItem.child.size)
            for (assetHistoryItem2 in assetHistoryItem.child) {
                write(assetHistoryItem2, parcel, i, identityCollection)
            }
        }
    }
}
