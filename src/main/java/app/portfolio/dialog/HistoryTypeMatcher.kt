/*
 * Tells whether a wheel item matches the current sort mode, where TOTAL_COST matches arrowValue
 * and AVG_COST matches percentageValue.
 */
package app.portfolio.dialog

import app.history.listeners.HistoryType

class HistoryTypeMatcher(
    private val fragment: ProfitLossFragment,
    private val arrowValue: String,
    private val percentageValue: String,
    private val defaultValue: String,
) : (String) -> Boolean {
    override fun invoke(selectedItem: String): Boolean {

        // A null or unlisted mode falls back to defaultValue.
        val value = when (fragment.viewModel.sortModeLive.value) {
            HistoryType.TOTAL_COST -> arrowValue
            HistoryType.AVG_COST -> percentageValue
            else -> defaultValue
        }
        return selectedItem == value
    }
}
