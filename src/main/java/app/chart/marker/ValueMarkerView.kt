/*
 * Shows the formatted value of a highlighted chart point in a MarkerView tooltip, reading it from
 * the HistoryData attached to the entry.
 */
package app.chart.marker

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.HistoryData

class ValueMarkerView(
    context: Context?,
    layoutRes: Int
) : MarkerView(context, layoutRes) {

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        super.refreshContent(entry, highlight)
        val historyData = entry.data as HistoryData
        val textViewValue = findViewById<TextView>(R.id.textViewLabel)
        // A highlight at x of -1 gets an empty label, but the entry's data is still cast first, so
        // it must be HistoryData even then.
        textViewValue.text = if (highlight.x == -1f) "" else historyData.fmtValue
    }
}
