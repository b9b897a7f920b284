package app.network.mapping

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The assets tab's pie renderer (AssetsFragment sets it on its chart). Its caller only builds it
 * from the chart, animator and view-port handler, so it draws as the chart's own renderer does.
 */
class CustomPieChartRenderer(chart: PieChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    PieChartRenderer(chart, animator, viewPortHandler)
