package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float minAngleForSlices;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    /** Hole, transparent circle and entry-label paints, read by the renderer. */
    public final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint transparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint entryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        holePaint.setColor(Color.WHITE);
        transparentCirclePaint.setColor(Color.WHITE);
        transparentCirclePaint.setAlpha(105);
        entryLabelPaint.setColor(Color.WHITE);
        entryLabelPaint.setTextAlign(Paint.Align.CENTER);
        setEntryLabelTextSize(13f);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holePaint.setColor(color);
    }

    public void setTransparentCircleColor(int color) {
        int alpha = transparentCirclePaint.getAlpha();
        transparentCirclePaint.setColor(color);
        transparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCirclePaint.setAlpha(alpha);
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelPaint.setTypeface(typeface);
    }

    public void setEntryLabelColor(int color) {
        entryLabelPaint.setColor(color);
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    }

    /** In percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** No slice is drawn narrower than this many degrees (when all can be). */
    public float getMinAngleForSlices() {
        return minAngleForSlices;
    }

    public void setMinAngleForSlices(float degrees) {
        minAngleForSlices = degrees;
    }

    /** No centre text is drawn by this stand-in. */
    public void setDrawCenterText(boolean enabled) {
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Kept; this stand-in does not rotate the pie by touch. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** The square the pie is drawn in, centred in the content area. */
    public RectF getCircleBox() {
        RectF c = mViewPortHandler.contentRect;
        float r = Math.min(c.width(), c.height()) / 2f;
        return new RectF(c.centerX() - r, c.centerY() - r, c.centerX() + r, c.centerY() + r);
    }

    /** Each slice's sweep in degrees: proportional to its value, widened to minAngleForSlices. */
    public float[] getDrawAngles() {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        int n = set == null ? 0 : set.getEntryCount();
        float[] angles = new float[n];
        float sum = mData == null ? 0f : mData.getYValueSum();
        if (sum <= 0f) return angles;
        boolean widen = minAngleForSlices > 0f && minAngleForSlices * n <= 360f;
        float rest = 360f, restSum = 0f;
        for (int i = 0; i < n; i++) {
            float v = Math.abs(set.getEntryForIndex(i).getY());
            angles[i] = v / sum * 360f;
            if (widen && angles[i] < minAngleForSlices) {
                angles[i] = -1f;
                rest -= minAngleForSlices;
            } else {
                restSum += v;
            }
        }
        for (int i = 0; i < n; i++) {
            angles[i] = angles[i] < 0f ? minAngleForSlices
                    : restSum > 0f ? Math.abs(set.getEntryForIndex(i).getY()) / restSum * rest : 0f;
        }
        return angles;
    }

    /** The slice under (x, y), between the hole and the rim. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF box = getCircleBox();
        float radius = box.width() / 2f;
        double dist = Math.hypot(x - box.centerX(), y - box.centerY());
        if (dist > radius || (drawHole && dist < radius * holeRadius / 100f)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(y - box.centerY(), x - box.centerX()));
        angle = ((angle - rotationAngle) % 360f + 720f) % 360f;
        float[] angles = getDrawAngles();
        float start = 0f;
        for (int i = 0; i < angles.length; i++) {
            if (angle >= start && angle < start + angles[i]) return new Highlight(i, 0, -1);
            start += angles[i];
        }
        return null;
    }
}
