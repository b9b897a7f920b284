/*
 * Returns a history period's label as the text shown for it in pickers.
 */
package app.history.listeners

import com.talmelor.android.domain.model.common.HistoryPeriod

object PeriodLabelFunction : (HistoryPeriod) -> String {
    override fun invoke(period: HistoryPeriod): String = period.label
}
