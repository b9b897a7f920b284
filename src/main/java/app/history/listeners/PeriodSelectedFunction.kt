/*
 * Predicate that is true when a period's id equals the period id currently selected in the
 * activity's view model.
 */
package app.history.listeners

import com.talmelor.android.domain.model.common.HistoryPeriod
import com.talmelor.android.ui.screen.history.HistoryActivity

class PeriodSelectedFunction(
    private val activity: HistoryActivity
) : (HistoryPeriod) -> Boolean {
    override fun invoke(period: HistoryPeriod): Boolean = period.id == activity.viewModel.selectedPeriodId.value
}
