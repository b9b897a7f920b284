/*
 * Handles a period picked in the wheel picker dialog. The "CUSTOM" period opens a date range
 * dialog whose callback sets the dates and the period and then reloads. Any other period is
 * selected and loaded at once. In both cases the picker is dismissed.
 */
package app.asset.history

import com.talmelor.android.domain.model.common.HistoryPeriod
import app.ui.dialog.DateRangeDialog
import app.ui.dialog.WheelPickerDialog

class PeriodSelectionHandler(
    private val fragment: AssetHistoryFragment
) : (WheelPickerDialog<HistoryPeriod>, HistoryPeriod) -> Unit {
    override fun invoke(dialog: WheelPickerDialog<HistoryPeriod>, historyPeriod: HistoryPeriod) {
        // For "CUSTOM" the period id is not set here; it is set only in
        // CustomPeriodSelectionHandler once dates arrive. Without a context no range dialog opens,
        // but the picker still closes.
        if (historyPeriod.id == "CUSTOM") {
            val context = fragment.context

            context?.let {
                DateRangeDialog(
                    context = it,
                    onDateSelect = CustomPeriodSelectionHandler(
                        fragment = fragment,
                        period = historyPeriod
                    )
                ).show()
            }

            dialog.dismiss()
        } else {
            // A non-custom id clears dateRange through the overridden setValue before loadHistory
            // reads it.
            fragment.viewModel.selectedPeriodId.value = historyPeriod.id
            fragment.viewModel.loadHistory()
            dialog.dismiss()
        }
    }
}
