/*
 * Writes an AssetHistoryItem tree into an Android Parcel and reads it back, wrapping the item so
 * it can be passed as a Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the recursive write and read, which share it across the whole
 * tree. Each item is stored as an identity key, then displayName, id and a child count followed by
 * the children in order, so read must consume fields in exactly the order write emits them.
 */
package com.talmelor.android.ui.screen.addasset

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `AssetHistoryItem$$Parcelable` constructor(private val assetHistoryItem: AssetHistoryItem) : android.os.Parcelable, ParcelWrapper<com.talmelor.android.ui.screen.addasset.AssetHistoryItem> {
    /**
     * Parcels.unwrap gets the item back through this method.
     */
    override fun getParcel(): com.talmelor.android.ui.screen.addasset.AssetHistoryItem {
        return assetHistoryItem
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(assetHistoryItem, parcel, i, IdentityCollection())
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparcelling.
         */
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<`AssetHistoryItem$$Parcelable`> = object : Parcelable.Creator<`AssetHistoryItem$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `AssetHistoryItem$$Parcelable` {
                return `AssetHistoryItem$$Parcelable`(read(source, IdentityCollection()))
            }
            override fun newArray(size: Int): Array<`AssetHistoryItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): com.talmelor.android.ui.screen.addasset.AssetHistoryItem {
            val assetHistoryItem: com.talmelor.android.ui.screen.addasset.AssetHistoryItem
            // The first int is the identity key; a key already in the collection means this item
            // was read earlier in the same parcel.
            val readInt: Int = parcel.readInt()
            if (identityCollection.containsKey(readInt)) {
                // A reserved key belongs to an item still being built, so a descendant is pointing
                // back at its own ancestor.
                if (identityCollection.isReserved(readInt)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // Returns the instance already built, so an item written twice comes back as one
                // shared object.
                return identityCollection.get<Any>(readInt) as com.talmelor.android.ui.screen.addasset.AssetHistoryItem
            }
            // The slot is reserved before the children are read, so a back reference to this item
            // hits the isReserved check instead of recursing without end.
            val size: Int = identityCollection.reserve()
            val readString: String? = parcel.readString()
            val readString2: String? = parcel.readString()
            // The child count is -1 for a null list and 0 for an empty one, so null and empty come
            // back distinct; a count of 2 reads two nested items.
            val readInt2 = parcel.readInt()
            val arrayList: ArrayList<com.talmelor.android.ui.screen.addasset.AssetHistoryItem>?
            if (readInt2 < 0) {
                arrayList = null
            } else {
                arrayList = ArrayList<com.talmelor.android.ui.screen.addasset.AssetHistoryItem>(readInt2)
                for (i in 0..readInt2 - 1) {
                    arrayList.add(read(parcel, identityCollection))
                }
            }
            // displayName must have been written non-null; a null at this position throws here.
            com.talmelor.android.ui.screen.addasset.AssetHistoryItem(readString!!, readString2, arrayList).also {
                assetHistoryItem = it
            }
            // Stores the finished item under both the reserved slot and the key read from the
            // parcel, which replaces the reservation.
            identityCollection.put(size, assetHistoryItem)
            identityCollection.put(readInt, assetHistoryItem)
            return assetHistoryItem
        }
        @JvmStatic
        fun write(assetHistoryItem: com.talmelor.android.ui.screen.addasset.AssetHistoryItem, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            // -1 means the item is not yet in this pass; any other value is its key, and only that
            // key is written.
            val a2: Int = identityCollection.getKey(assetHistoryItem)
            if (a2 != -1) {
                parcel.writeInt(a2)
                return
            }
            // The item is registered before its children are written, so a child that refers back
            // to it writes only the key.
            parcel.writeInt(identityCollection.put(assetHistoryItem))
            parcel.writeString(assetHistoryItem.displayName)
            parcel.writeString(assetHistoryItem.id)
            if (assetHistoryItem.child == null) {
                parcel.writeInt(-1)
                return
            }
            // The size goes before the children so read knows how many recursive reads to make;
            // three children write 3, then three full entries.
            parcel.writeInt(assetHistoryItem.child.size)
            for (assetHistoryItem2 in assetHistoryItem.child) {
                write(assetHistoryItem2, parcel, i, identityCollection)
            }
        }
    }
}
