/*
 * Orders AssetAmount values by total, smallest total first, using compareValues.
 */
package app.account

import com.talmelor.android.domain.model.common.AssetAmount

class AscendingAssetTotalComparator<T> : Comparator<AssetAmount> {
    override fun compare(a: AssetAmount, b: AssetAmount): Int = compareValues(a.total, b.total)
}
