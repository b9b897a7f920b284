package app.account

import com.talmelor.android.domain.model.common.AssetAmount

class AscendingAssetTotalComparatorCopy<T> : Comparator<AssetAmount> {
    /**
     * Uses the same ascending-by-total rule as AscendingAssetTotalComparator.
     */
    override fun compare(a: AssetAmount, b: AssetAmount): Int = compareValues(a.total, b.total)
}
