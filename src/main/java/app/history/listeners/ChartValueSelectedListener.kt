/*
 * Shades the area under the history line from the first point up to the point the user taps. It
 * copies entries 0 through the tapped x from the chart's first data set into a second data set,
 * which is filled in faint white. If the chart already has a second set it is reused; otherwise a
 * new LineData is built that holds both sets. When the selection is cleared and the line has only
 * one point, that point is highlighted again.
 */
package app.history.listeners

import android.graphics.Color
import app.network.mapping.ChartYMinFillFormatter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.talmelor.android.ui.history.TalmelorLineChart
import com.talmelor.android.ui.screen.history.HistoryActivity

class ChartValueSelectedListener(
    private val chart: TalmelorLineChart,
    private val activity: HistoryActivity
) : OnChartValueSelectedListener {

    override fun onNothingSelected() {
        with(activity.binding) {
            // With one entry, clearing the selection would leave nothing highlighted. So index 0
            // of data set 0 is highlighted again, and passing true calls onValueSelected, which
            // rebuilds the shading.
            if ((lineChart.data as LineData).getDataSetByIndex(0).entryCount == 1) {
                lineChart.highlightValue(0f, 0, true)
            }
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e?.run {
            // HistoryChartObserver sets each entry's x to its list index, so x is also the last
            // index to copy. For example, x = 3 copies entries 0, 1, 2 and 3.
            val toIndex = x.toInt()
            val verticalLineEntries = ArrayList<Entry>()
            // A negative x leaves the list empty, so the shaded area becomes empty.
            if (toIndex >= 0) {
                for (i in 0..toIndex) {
                    verticalLineEntries.add((chart.data.dataSets[0] as ILineDataSet).getEntryForIndex(i))
                }
            }

            with(activity.binding) {
                // A second data set at index 1 is the shading set left by an earlier selection.
                if (lineChart.data != null && lineChart.data.dataSetCount > 1) {
                    val secondSet = lineChart.data.getDataSetByIndex(1) as LineDataSet
                    if (activity.isProfitLoss) {
                        secondSet.fillFormatter = ChartYMinFillFormatter()
                    }
                    // The values are replaced, then the set, the data and the chart are notified
                    // in that order, so the chart recalculates and redraws the new range.
                    secondSet.values = verticalLineEntries
                    secondSet.notifyDataSetChanged()
                    lineChart.data.notifyDataChanged()
                    lineChart.notifyDataSetChanged()
                } else {
                    val lineDataSet = LineDataSet(verticalLineEntries, null).apply {
                        if (activity.isProfitLoss) {
                            fillFormatter = ChartYMinFillFormatter()
                        }
                        setDrawIcons(false)
                        setDrawValues(false)
                        setDrawCircles(false)
                        setDrawCircleHole(false)
                        setDrawHighlightIndicators(false)
                        // Turning off highlighting on the shading set means taps still pick points
                        // on the main line at data set index 0.
                        isHighlightEnabled = false
                        setDrawFilled(true)
                        fillColor = Color.WHITE
                        // An alpha of 25 out of 255 gives a faint white fill under the selected
                        // range.
                        fillAlpha = 25
                        color = Color.WHITE
                        lineWidth = 0f
                        valueTextSize = 9f
                    }
                    // The existing line set goes first and the shading set second, so later
                    // selections find the shading set at index 1.
                    lineChart.data = LineData(
                        listOf(
                            lineChart.data.dataSets[0] as ILineDataSet,
                            lineDataSet
                        )
                    )
                }
            }
        }
    }
}
