/*
 * Callback from the date range dialog: it stores the chosen start and end dates, selects the given
 * period and reloads the history.
 */
package app.asset.history

import com.talmelor.android.domain.model.common.HistoryPeriod

class CustomPeriodSelectionHandler(
    private val fragment: AssetHistoryFragment,
    private val period: HistoryPeriod
) : (String, String) -> Unit {
    override fun invoke(startDate: String, endDate: String) {
        fragment.viewModel.dateRange.value = Pair(
            first = startDate,
            second = endDate
        )

        // Set after dateRange because selectedPeriodId clears the range for any id other than
        // "CUSTOM"; this order keeps the dates when period.id is "CUSTOM".
        fragment.viewModel.selectedPeriodId.value = period.id
        fragment.viewModel.loadHistory()
    }
}
