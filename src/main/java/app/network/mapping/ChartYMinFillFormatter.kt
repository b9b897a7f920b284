/*
 * Makes a line chart's fill reach down to the chart's lowest y value, or to -Float.MAX_VALUE when
 * no provider is given.
 */
package app.network.mapping

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class ChartYMinFillFormatter: IFillFormatter {

    override fun getFillLinePosition(set: ILineDataSet?, provider: LineDataProvider?): Float {
        return provider?.yChartMin ?: -Float.MAX_VALUE
    }
}
