/*
 * Holds one asset row: id, display name, unit, type name, and the mutable value, extra info and
 * category. Equality and hashing cover all seven fields, and the type name decides whether the
 * asset counts as Turkish lira.
 */
package app.ui.assets.model

import app.prefs.AssetType
import com.talmelor.android.domain.model.customasset.EditableCategory

class ChildAsset(@JvmField val id : String,
                     @JvmField
                     val displayName: String?,
                     @JvmField
                     val unit: String?,
                     @JvmField
                     val type: String,
                     @JvmField
                     var value: Double = 0.0,
                     @JvmField
                     var extraInfo: String? = null,
                     @JvmField
                     var category: EditableCategory? = null) {


    /**
     * True only when type exactly matches the name of one of these seven AssetType constants; the
     * match is case-sensitive.
     */
    fun isTurkishLira() : Boolean {
        return type == AssetType.TR_LIRA.name || type == AssetType.TRY_SAFE.name || type == AssetType.TRY_BANK.name || type == AssetType.TRY_PRS.name
                || type == AssetType.TRY_OTHER.name || type == AssetType.TRY_TIME_DEPOSIT.name || type == AssetType.TRY_DEMAND_DEPOSIT.name
    }

    /**
     * Prints five fields, one per line, and leaves out extraInfo and category.
     */
    override fun toString(): String {
        return "id: ${id}\ndisplayName: $displayName\nunit: $unit\ntype: $type\nvalue: $value"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChildAsset) return false

        if (this.id != other.id) return false
        if (this.displayName != other.displayName) return false
        if (this.unit != other.unit) return false
        if (this.type != other.type) return false
        if (this.value != other.value) return false
        if (this.extraInfo != other.extraInfo) return false
        if (this.category != other.category) return false
        return true
    }

    /**
     * Mixes the same seven fields as equals with multiplier 31, counting nulls as 0. Because
     * value, extraInfo and category are mutable, changing one while the asset is in a hash set or
     * map changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (extraInfo?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }
}
