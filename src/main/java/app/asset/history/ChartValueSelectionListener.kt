/*
 * Keeps a white filled overlay on the history chart that covers the line from its start up to the
 * selected point. Data set 0 holds the full history. Each selection copies that set's entries 0
 * through the selected x into data set 1, creating that set the first time and updating it in
 * place afterwards. When nothing is selected and the history has a single point, that point is
 * highlighted again.
 */
package app.asset.history

import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.talmelor.android.ui.history.TalmelorLineChart

class ChartValueSelectionListener(
    private val fragment: AssetHistoryFragment,
    private val chart: TalmelorLineChart
) : OnChartValueSelectedListener {

    override fun onNothingSelected() {
        // Highlighting x 0 of data set 0 with callListeners true fires onValueSelected, so a
        // one-point chart keeps its overlay after a tap on empty space.
        val dataSet = (fragment.binding?.chart?.data as? LineData)?.getDataSetByIndex(0)
        if (dataSet?.entryCount == 1)
            fragment.binding?.chart?.highlightValue(0f, 0, true)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e == null || fragment.binding == null) return

        // The entry's x is treated as its index in data set 0; selecting x 3.0 copies entries 0 to
        // 3, which is four points.
        val selectedIndex = e.x.toInt()
        val values: MutableList<Entry> = mutableListOf()

        for (i in 0..selectedIndex) {
            val element = (chart.data as LineData).dataSets[0].getEntryForIndex(i)
            values.add(element)
        }

        // Once a second set exists, its values are replaced, and the set, the data and the chart
        // are all notified so the overlay redraws at its new length.
        val data: LineData? = fragment.binding?.chart?.data as LineData?
        if (data != null && data.dataSetCount > 1) {
            (data.getDataSetByIndex(1) as LineDataSet).apply {
                this.values = values
                notifyDataSetChanged()
            }
            data.notifyDataChanged()
            fragment.binding?.chart?.notifyDataSetChanged()
        } else {
            // The first selection builds the overlay: no circles, values or highlight, zero line
            // width, and a white fill at alpha 25 of 255, so only a faint fill shows.
            val overlaySet = LineDataSet(values, null).apply {
                setDrawIcons(false)
                setDrawValues(false)
                setDrawCircles(false)
                setDrawCircleHole(false)
                setDrawHighlightIndicators(false)
                isHighlightEnabled = false
                setDrawFilled(true)// Render filled lines over XAxis
                fillColor = Color.WHITE // Filled Area under lines
                fillAlpha = 25 // Transparency of fill color
                color = Color.WHITE
                lineWidth = 0f
                valueTextSize = 9f
            }

            fragment.binding?.chart?.apply {
                val lineData = arrayOf<ILineDataSet>(
                    this.data.dataSets[0],
                    overlaySet
                )
                // Replaces the chart data with the original history set plus the overlay.
                setData(
                    LineData(lineData.asList())
                )
            }
        }
    }
}
