/*
 * Draws each line data set as a straight polyline over its first phaseX share of entries,
 * optionally filled; unlike the library, it draws no circles, values or highlight lines.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public class LineChartRenderer extends DataRenderer {
    private final LineChart chart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    /** Each set as a polyline through its first phaseX share of entries, optionally filled. */
    @Override
    public void drawData(Canvas canvas) {
        float bottom = mViewPortHandler.contentRect.bottom;
        if (chart.getXAxis().isEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(1f);
            mPaint.setColor(chart.getXAxis().getAxisLineColor());
            canvas.drawLine(mViewPortHandler.contentRect.left, bottom, mViewPortHandler.contentRect.right, bottom, mPaint);
        }
        for (ILineDataSet set : chart.getData().getDataSets()) {
            LineDataSet ds = (LineDataSet) set;
            int count = (int) Math.ceil(ds.getEntryCount() * mAnimator.getPhaseX());
            if (count == 0) continue;
            Path line = new Path();
            MPPointF first = null, last = null;
            for (int i = 0; i < count; i++) {
                // Entries are always placed against the left axis here, while the library uses
                // each set's axis dependency.
                last = chart.getPosition(ds.getEntryForIndex(i), YAxis.AxisDependency.LEFT);
                if (first == null) {
                    first = last;
                    line.moveTo(last.x, last.y);
                } else {
                    line.lineTo(last.x, last.y);
                }
            }
            if (ds.isDrawFilledEnabled()) {
                float fillY = ds.getFillFormatter() == null ? bottom
                        : Math.min(bottom, chart.pixelY(ds.getFillFormatter().getFillLinePosition(ds, chart)));
                Path fill = new Path(line);
                fill.lineTo(last.x, fillY);
                fill.lineTo(first.x, fillY);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                int c = ds.getFillColor();
                mPaint.setColor(Color.argb(ds.getFillAlpha(), Color.red(c), Color.green(c), Color.blue(c)));
                canvas.drawPath(fill, mPaint);
            }
            if (ds.getLineWidth() > 0f) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(ds.getLineWidth() * chart.getResources().getDisplayMetrics().density);
                mPaint.setColor(ds.getColor());
                canvas.drawPath(line, mPaint);
            }
        }
    }
}
