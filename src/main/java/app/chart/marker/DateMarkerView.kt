/*
 * Shows the date of a highlighted chart point in a MarkerView tooltip: on each refresh it reads
 * the HistoryData attached to the entry and writes its formatted date into the value text view.
 */
package app.chart.marker

import android.content.Context
import android.widget.TextView
import app.network.mapping.formatDate
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.HistoryData

class DateMarkerView(
    context: Context?,
    layoutRes: Int
) : MarkerView(context, layoutRes) {

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        super.refreshContent(entry, highlight)
        // Every entry on the chart must carry HistoryData as its data; the cast is unchecked and
        // throws otherwise.
        val historyData = entry.data as HistoryData
        val textViewValue = findViewById<TextView>(R.id.textViewValue)
        textViewValue.text = historyData.date.formatDate()
    }
}
