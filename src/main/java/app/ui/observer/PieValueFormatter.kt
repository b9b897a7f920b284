/*
 * Formats pie chart values with Turkish number symbols, using a dot for grouping, a comma for
 * decimals and one fraction digit. A % prefix is added only when the chart shows percentages. For
 * example, 1234.56 becomes 1.234,6.
 */
package app.ui.observer

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PieValueFormatter(private val pieChart: PieChart) : ValueFormatter() {
    private val decimalFormat: DecimalFormat

    init {
        decimalFormat = DecimalFormat("###,###,##0.0", DecimalFormatSymbols.getInstance(Locale("TR")))
    }

    override fun getFormattedValue(value: Float): String {
        return "%" + decimalFormat.format(value.toDouble())
    }

    /**
     * With percent values on, 12.34 gives "%12,3". With them off, the same value gives "12,3".
     */
    override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
        return if (pieChart.isUsePercentValuesEnabled) {
            getFormattedValue(value)
        } else {
            decimalFormat.format(value.toDouble())
        }
    }
}
