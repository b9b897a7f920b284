/*
 * Maps a history period to its label, which may be null.
 */
package app.asset.history

import com.talmelor.android.domain.model.common.HistoryPeriod

object PeriodLabelMapper : (HistoryPeriod) -> String? {
    override fun invoke(it: HistoryPeriod): String? {
        return it.label
    }
}
