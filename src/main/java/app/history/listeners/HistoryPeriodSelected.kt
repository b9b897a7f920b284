/*
 * Handles a pick in the history period wheel. The custom period opens a date range dialog whose
 * result goes to PeriodRangeSelectedFunction. Any other period is stored as the selected id, and
 * history is then reloaded for the activity's type.
 */
package app.history.listeners

import app.ui.dialog.DateRangeDialog
import app.ui.dialog.WheelPickerDialog
import com.talmelor.android.domain.model.common.HistoryPeriod
import com.talmelor.android.ui.screen.history.HistoryActivity

class HistoryPeriodSelected(
    private val activity: HistoryActivity,
) : (WheelPickerDialog<HistoryPeriod>, HistoryPeriod) -> Unit {

    override operator fun invoke(dialog: WheelPickerDialog<HistoryPeriod>, historyPeriod: HistoryPeriod) {
        if (historyPeriod.id == "CUSTOM") {
            val pickerDialog = DateRangeDialog(
                context = activity,
                PeriodRangeSelectedFunction(activity, historyPeriod),
            )

            // Nothing is stored on this path; the period only takes effect through the range
            // dialog's callback.
            pickerDialog.show()
            dialog.dismiss()

        } else {
            activity.viewModel.selectedPeriodId.value = historyPeriod.id
            activity.viewModel.loadHistory(activity.historyType)
            dialog.dismiss()
        }
    }
}
