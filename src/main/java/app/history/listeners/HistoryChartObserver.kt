/*
 * Draws each loaded history series on the line chart. It sets the first and last date labels and
 * turns every point into an entry whose x is its list position and whose data is the HistoryData.
 * The minimum, maximum and last points are also collected as stats entries for the chart. If the
 * chart already has a data set, the values of set 0 are replaced in place; otherwise a new white
 * line set is created. In both cases the last point is then highlighted, which makes
 * ChartValueSelectedListener shade the whole line.
 */
package app.history.listeners

import android.graphics.Color
import androidx.lifecycle.Observer
import app.network.mapping.ChartYMinFillFormatter
import app.network.mapping.DateFormatter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.talmelor.android.domain.model.common.HistoryData
import com.talmelor.android.domain.model.common.HistoryStats
import com.talmelor.android.ui.screen.history.HistoryActivity

class HistoryChartObserver(
    private val activity: HistoryActivity
) : Observer<Pair<List<HistoryData>, HistoryStats>> {

    override fun onChanged(t: Pair<List<HistoryData>, HistoryStats>) {
        val (data, stats) = t

        with(activity.binding) {
            // first() and last() need at least one data point; an empty list throws here.
            textViewFirstDate.text = DateFormatter.format(data.first().date)
            textViewLastDate.text = DateFormatter.format(data.last().date)

            val entries = ArrayList<Entry>()
            val statsEntries = ArrayList<Entry>()

            // x is the list index, not the date, so ChartValueSelectedListener can use x as an
            // index into data set 0.
            data.forEachIndexed { index, historyData ->
                val entry = Entry(index.toFloat(), historyData.value.toFloat(), historyData)

                // A point is a stats point when its value and date both equal those of stats.min
                // or stats.max, or when it is the last point. With 5 points, min at 1 and max at
                // 3, the stats entries are 1, 3 and 4. A point that meets several conditions is
                // added only once.
                if ((historyData.value == stats.min.value && historyData.date == stats.min.date)
                    || (historyData.value == stats.max.value && historyData.date == stats.max.date)
                    || (index == data.lastIndex)
                )
                    statsEntries.add(entry)

                entries.add(entry)
            }

            // Updating set 0 in place keeps the shading set that ChartValueSelectedListener may
            // have added at index 1.
            if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
                val firstSet = lineChart.data.getDataSetByIndex(0) as LineDataSet
                if (activity.isProfitLoss) {
                    firstSet.fillFormatter = ChartYMinFillFormatter()
                }
                firstSet.values = entries
                firstSet.notifyDataSetChanged()
                lineChart.setStats(statsEntries)
                lineChart.data.notifyDataChanged()
                lineChart.notifyDataSetChanged()
                // Highlighting x = size - 1 on set 0 with callListener true selects the newest
                // point and fires onValueSelected, so the shading covers all entries.
                lineChart.highlightValue((entries.size - 1).toFloat(), 0, true)
            } else {
                val lineDataSet = LineDataSet(entries, null).apply {
                    if (activity.isProfitLoss) {
                        fillFormatter = ChartYMinFillFormatter()
                    }
                    setDrawIcons(false)
                    setDrawValues(false)
                    setDrawCircles(false)
                    setDrawCircleHole(false)
                    setDrawHighlightIndicators(false)
                    // The main line has no fill; the shading set draws the fill.
                    setDrawFilled(false)
                    color = Color.WHITE
                    lineWidth = 2f
                    valueTextSize = 9f
                }
                lineChart.setStats(statsEntries)
                lineChart.data = LineData(listOf(lineDataSet))
                lineChart.highlightValue((entries.size - 1).toFloat(), 0, true)
            }
            // A zero-length X animation redraws the chart immediately with no visible sweep.
            lineChart.animateX(0)
        }
    }
}
