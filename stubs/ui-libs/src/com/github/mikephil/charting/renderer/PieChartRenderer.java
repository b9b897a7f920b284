/*
 * Paints slices as filled arcs, then the transparent circle and hole, then each slice's value and
 * entry label at its middle angle.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Slices as arcs (their sweep scaled by phaseY), the transparent circle and hole, then the labels. */
    @Override
    public void drawData(Canvas canvas) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        if (set == null) return;
        RectF box = mChart.getCircleBox();
        float radius = box.width() / 2f, phase = mAnimator.getPhaseY();
        float[] angles = mChart.getDrawAngles();
        float start = mChart.getRotationAngle();
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            mPaint.setColor(set.getColor(i));
            float gap = angles.length > 1 ? Math.min(angles[i] / 2f, (float) Math.toDegrees(set.getSliceSpace() / radius)) : 0f;
            // Here the rotation angle is scaled by phaseY along with the slice offsets, while the
            // library adds it unscaled.
            canvas.drawArc(box, start * phase + gap / 2f, (angles[i] - gap) * phase, true, mPaint);
            start += angles[i];
        }
        if (mChart.isDrawHoleEnabled()) {
            canvas.drawCircle(box.centerX(), box.centerY(), radius * mChart.getTransparentCircleRadius() / 100f, mChart.transparentCirclePaint);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * mChart.getHoleRadius() / 100f, mChart.holePaint);
        }
        // Labels appear only once phaseY reaches 1, while the library draws them during the
        // animation too.
        if (!set.isDrawValuesEnabled() || phase < 1f) return;
        ValueFormatter formatter = data.getValueFormatter();
        float sum = data.getYValueSum();
        Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTextSize(data.getValueTextSize() * mChart.getResources().getDisplayMetrics().scaledDensity);
        valuePaint.setTypeface(data.getValueTypeface());
        float labelRadius = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? radius * 1.15f
                : mChart.isDrawHoleEnabled() ? radius * (1f + mChart.getHoleRadius() / 100f) / 2f : radius * 0.7f;
        start = mChart.getRotationAngle();
        for (int i = 0; i < angles.length; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            double mid = Math.toRadians(start + angles[i] / 2f);
            float x = box.centerX() + labelRadius * (float) Math.cos(mid), y = box.centerY() + labelRadius * (float) Math.sin(mid);
            float value = mChart.isUsePercentValuesEnabled() && sum > 0f ? entry.getY() / sum * 100f : entry.getY();
            String text = formatter != null ? formatter.getPieLabel(value, entry) : String.valueOf(value);
            canvas.drawText(text, x, y, valuePaint);
            if (entry.getLabel() != null) canvas.drawText(entry.getLabel(), x, y + valuePaint.getTextSize(), mChart.entryLabelPaint);
            start += angles[i];
        }
    }
}
