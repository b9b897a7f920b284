/*
 * Renders a HistoryData series with its stats on the history chart. Start and end date labels come
 * from the first and last points. One Entry is built per point, and the min, max and final points
 * are collected as stats entries for chart.setStats. The first emission creates a styled
 * LineDataSet. Later emissions replace the values of the existing first data set. Both paths
 * highlight the last point.
 */
package app.asset.history

import android.graphics.Color
import androidx.lifecycle.Observer
import app.network.mapping.DateFormatter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.talmelor.android.domain.model.common.HistoryData
import com.talmelor.android.domain.model.common.HistoryStats

class HistoryObserver(private val fragment: AssetHistoryFragment) : Observer<Pair<List<HistoryData>, HistoryStats>> {
    override fun onChanged(data: Pair<List<HistoryData>, HistoryStats>) {
        val historyList = data.first
        val stats = data.second
        val binding = fragment.binding

        // The history list must be non-empty: first() and last() throw on an empty list.
        binding?.startDateText?.text = DateFormatter.formatDate(historyList.first().date)
        binding?.endDateText?.text = DateFormatter.formatDate(historyList.last().date)

        val entryList = mutableListOf<Entry>()
        val statsEntryList = mutableListOf<Entry>()

        historyList.forEachIndexed { index, history ->
            val entry = Entry(index.toFloat(), history.value.toFloat(), history)
            // Min and max must match on both value and date, so equal values on other dates are
            // not marked. With values [5, 3, 8], min (3) and max (8), the stats are x=1 and x=2,
            // and x=2 is added once even though it is both max and last.
            if ((history.value == stats.min.value && history.date == stats.min.date) ||
                (history.value == stats.max.value && history.date == stats.max.date) ||
                index == historyList.lastIndex
            ) {
                statsEntryList.add(entry)
            }
            entryList.add(entry)
        }
        binding?.let { cachedBinding ->
            val chart = cachedBinding.chart
            // Later emissions reuse data set 0, so its styling is kept and only the entries
            // change.
            if (chart.data != null && chart.data.dataSetCount > 0) {
                val dataSet = chart.data.getDataSetByIndex(0) as LineDataSet
                dataSet.setValues(entryList)
                dataSet.notifyDataSetChanged()
                chart.setStats(statsEntryList)
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
                // Highlights x = size - 1 in data set 0, and true also notifies the chart's
                // selection listener.
                chart.highlightValue((entryList.size - 1).toFloat(), 0, true)
            }
            // else branch which will execute at first time
            else {
                // Passing null gives the data set no label.
                val lineDataSet = LineDataSet(entryList, null)
                with(lineDataSet) {
                    setDrawIcons(false)
                    setDrawValues(false)
                    setDrawCircles(false)
                    setDrawCircleHole(false)
                    setDrawHighlightIndicators(false)
                    setDrawFilled(false)
                    color = Color.WHITE
                    lineWidth = 2f
                    valueTextSize = 9f
                }
                chart.setStats(statsEntryList)
                chart.data = LineData(lineDataSet)
                chart.highlightValue((entryList.size - 1).toFloat(), 0, true)
            }
        }
        // A zero-length X animation.
        binding?.chart?.animateX(0)
    }
}
