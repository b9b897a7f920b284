/*
 * Fills a chart tooltip for a highlighted history point: the point's formatted value on top, an
 * optional overall change percentage, and an optional change amount with its own percentage.
 * Colors depend on both the sign of each number and historyType: for PROFIT_LOSS a rise reads
 * green and a fall red, while AVG_COST and TOTAL_COST invert this. The divider and abbreviation
 * label are toggled last, from the texts the change section has just written.
 */
package app.chart.marker

import android.content.Context
import android.view.View
import android.widget.TextView
import app.history.listeners.HistoryType
import app.network.mapping.formatPercent
import app.network.mapping.splitChange
import app.util.hide
import app.util.show
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import androidx.core.content.ContextCompat
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.HistoryData

class HistoryMarkerView(
    context: Context?,
    layoutRes: Int,
    private var historyType: HistoryType
) : MarkerView(context, layoutRes) {

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        super.refreshContent(entry, highlight)
        // Every entry on the chart must carry HistoryData as its data; the cast is unchecked and
        // throws otherwise.
        val historyData = entry.data as HistoryData

        val textViewTotalAmount = findViewById<TextView>(R.id.textViewTotalAmount)
        val textViewChangeAmountPercentage = findViewById<TextView>(R.id.textViewChangeAmountPercentage)
        val textViewChangeAmount = findViewById<TextView>(R.id.textViewChangeAmount)
        val textViewChangeAmountDailyPercent = findViewById<TextView>(R.id.textViewChangeAmountDailyPercent)
        val textViewChangePercentageAbbreviation = findViewById<TextView>(R.id.textviewChangePercentageTooltip)
        val divider = findViewById<View>(R.id.viewDivider)

        textViewTotalAmount.text = historyData.fmtValue

        // Only these three types show the overall percentage and recolor the total; for any other
        // type the percentage view is hidden and the total keeps whatever color it already has.
        if (historyType == HistoryType.PROFIT_LOSS || historyType == HistoryType.AVG_COST || historyType == HistoryType.TOTAL_COST) {
            // Exactly zero uses the neutral purple_1; for example a value of -120.0 turns red
            // under PROFIT_LOSS but green under TOTAL_COST.
            if (historyData.value == 0.0) {
                textViewTotalAmount.setTextColor(ContextCompat.getColor(context, R.color.purple_1))
            } else if (historyData.value < 0) {
                textViewTotalAmount.setTextColor(ContextCompat.getColor(context,
                    if (historyType == HistoryType.PROFIT_LOSS) R.color.red else R.color.green))
            } else {
                
                textViewTotalAmount.setTextColor(ContextCompat.getColor(context,
                    if (historyType == HistoryType.PROFIT_LOSS) R.color.green else R.color.red))
            }
            
            // Null and zero are both treated as no change, so the view is hidden rather than
            // showing a zero percentage.
            if (historyData.valueChangePercent == null || historyData.valueChangePercent == 0.0) {
                textViewChangeAmountPercentage.hide()
            } else {
                textViewChangeAmountPercentage.show()
                textViewChangeAmountPercentage.text = historyData.fmtValueChangePercent?.formatPercent()
                // The null case went to the hide branch above, so the assertion holds here; the
                // sign picks the color with the same inversion as the total.
                if (historyData.valueChangePercent!! > 0.0) {
                    textViewChangeAmountPercentage.setTextColor(ContextCompat.getColor(context,
                        if (historyType == HistoryType.PROFIT_LOSS) R.color.green else R.color.red))
                } else {
                    textViewChangeAmountPercentage.setTextColor(ContextCompat.getColor(context,
                        if (historyType == HistoryType.PROFIT_LOSS) R.color.red else R.color.green))
                }
            }
        } else {
            textViewChangeAmountPercentage.hide()
        }

        // With no change both texts are cleared, so the check at the end hides the divider; the
        // amount view stays visible but empty.
        if (historyData.change == null) {
            textViewChangeAmount.text = ""
            textViewChangeAmountDailyPercent.text = ""
            textViewChangeAmountDailyPercent.hide()
            textViewChangeAmount.setTextColor(ContextCompat.getColor(context, R.color.purple_1))
            
        } else {
            // Only a negative change takes this branch; zero and positive changes take the else
            // branch, which differs only in swapping the two colors.
            if (historyData.change!! < 0) {
                // splitChange breaks the formatted change into an amount part and a percentage
                // part; each part is shown only when it is non-empty and not the literal text
                // "null".
                val changeParts = historyData.fmtChange?.splitChange()
                val changeFmt = changeParts?.first
                if (changeFmt.isNullOrEmpty() || changeFmt == "null") {
                    textViewChangeAmount.text = ""
                    textViewChangeAmount.hide()
                } else {
                    textViewChangeAmount.show()
                    textViewChangeAmount.text = changeFmt
                }

                val changePercentFmt = changeParts?.second
                if (changePercentFmt.isNullOrEmpty() || changePercentFmt == "null") {
                    textViewChangeAmountDailyPercent.text = ""
                    textViewChangeAmountDailyPercent.hide()
                } else {
                    textViewChangeAmountDailyPercent.show()
                    textViewChangeAmountDailyPercent.text = changePercentFmt
                }

                // Any type other than the two cost types, not only PROFIT_LOSS, shows a falling
                // change in red; the cost types show it in green.
                val color = if (historyType != HistoryType.TOTAL_COST && historyType != HistoryType.AVG_COST) {
                    ContextCompat.getColor(context, R.color.red)
                } else {
                    ContextCompat.getColor(context, R.color.green)
                }
                textViewChangeAmount.setTextColor(color)
                textViewChangeAmountDailyPercent.setTextColor(color)
            } else {
                val changeParts = historyData.fmtChange?.splitChange()
                val changeFmt = changeParts?.first
                if (changeFmt.isNullOrEmpty() || changeFmt == "null") {
                    textViewChangeAmount.text = ""
                    textViewChangeAmount.hide()
                } else {
                    textViewChangeAmount.show()
                    textViewChangeAmount.text = changeFmt
                }

                val changePercentFmt = changeParts?.second
                if (changePercentFmt.isNullOrEmpty() || changePercentFmt == "null") {
                    textViewChangeAmountDailyPercent.text = ""
                    textViewChangeAmountDailyPercent.hide()
                } else {
                    textViewChangeAmountDailyPercent.show()
                    textViewChangeAmountDailyPercent.text = changePercentFmt
                }

                // Mirror of the negative branch: a change of +3.5 is green for PROFIT_LOSS and red
                // for TOTAL_COST or AVG_COST.
                val color = if (historyType != HistoryType.TOTAL_COST && historyType != HistoryType.AVG_COST) {
                    ContextCompat.getColor(context, R.color.green)
                } else {
                    ContextCompat.getColor(context, R.color.red)
                }
                textViewChangeAmount.setTextColor(color)
                textViewChangeAmountDailyPercent.setTextColor(color)
            }
        }

        // Runs after both branches so it sees the texts just set; blank texts cover both the
        // cleared and the hidden cases.
        if (textViewChangeAmountDailyPercent.text.isNullOrEmpty() && textViewChangeAmount.text.isNullOrEmpty()) { //means change will never be shown.
            divider.hide()
            textViewChangePercentageAbbreviation.hide()
        } else {
            divider.show()
            textViewChangePercentageAbbreviation.show()
        }
         

    }
}
