/*
 * Matches the period whose id equals the view model's selectedPeriodId, read at call time, so the
 * match follows later selections.
 */
package app.asset.history

import com.talmelor.android.domain.model.common.HistoryPeriod

class PeriodSelectedPredicate(
    private val fragment: AssetHistoryFragment
) : (HistoryPeriod) -> Boolean {
    override fun invoke(it: HistoryPeriod): Boolean {
        return it.id == fragment.viewModel.selectedPeriodId.value
    }
}
