/*
 * Maps the chosen wheel label back to a HistoryType, with arrowValue giving TOTAL_COST,
 * percentageValue giving AVG_COST and anything else PROFIT_LOSS, then closes the dialog and stores
 * the mode.
 */
package app.portfolio.dialog

import app.history.listeners.HistoryType
import app.ui.dialog.WheelPickerDialog

class HistoryTypeSelector(
    private val arrowValue: String,
    private val percentageValue: String,
    private val fragment: ProfitLossFragment
) : (WheelPickerDialog<String>, String) -> Unit {
    override fun invoke(dialog: WheelPickerDialog<String>, selectedItem: String) {
        val newSortMode = when (selectedItem) {
            arrowValue -> HistoryType.TOTAL_COST
            percentageValue -> HistoryType.AVG_COST
            else -> HistoryType.PROFIT_LOSS
        }

        dialog.dismiss()

        // Polling restarts after every choice, even when the mode is unchanged.
        fragment.viewModel.apply {
            sortModeLive.value = newSortMode
            startProfitLossPolling()
        }
    }
}
