/*
 * Handles a custom date range chosen for a period. It stores the range, stores the period id and
 * reloads history for the activity's history type.
 */
package app.history.listeners

import com.talmelor.android.domain.model.common.HistoryPeriod
import com.talmelor.android.ui.screen.history.HistoryActivity

class PeriodRangeSelectedFunction(
    private val activity: HistoryActivity,
    private val period: HistoryPeriod
) : (String, String) -> Unit {

    override fun invoke(startDate: String, endDate: String) {
        // The range is written before the period id because setting a non-CUSTOM period id clears
        // selectedDateRange. With CUSTOM the range is kept for the reload.
        activity.viewModel.selectedDateRange.value = Pair(startDate, endDate)
        activity.viewModel.selectedPeriodId.value = period.id
        activity.viewModel.loadHistory(activity.historyType)
    }
}
