package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** The scale stays fixed in this stand-in. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    public float getYChartMin() {
        return mData == null ? 0f : mData.bound(true, false);
    }

    private float yChartMax() {
        float max = mData == null ? 0f : mData.bound(true, true);
        return max > getYChartMin() ? max : getYChartMin() + 1f;
    }

    /** The pixel y of a y value: the lowest value at the content's bottom, the highest at its top. */
    public float pixelY(float y) {
        float min = getYChartMin();
        return mViewPortHandler.contentRect.bottom - (y - min) / (yChartMax() - min) * mViewPortHandler.contentRect.height();
    }

    private float pixelX(float x) {
        float min = mData.bound(false, false), max = mData.bound(false, true);
        return mViewPortHandler.contentRect.left + (max > min ? (x - min) / (max - min) : 0.5f) * mViewPortHandler.contentRect.width();
    }

    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        return new MPPointF(pixelX(e.getX()), pixelY(e.getY()));
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        Entry e = mData.getEntryForHighlight(highlight);
        MPPointF p = e == null ? new MPPointF(-1f, -1f) : getPosition(e, YAxis.AxisDependency.LEFT);
        return new float[]{p.x, p.y};
    }

    /** The entry of the first highlightable set nearest to x. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (set.getEntryCount() == 0 || !((LineDataSet) set).isHighlightEnabled()) continue;
            Entry best = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(pixelX(e.getX()) - x) < Math.abs(pixelX(best.getX()) - x)) best = e;
            }
            return new Highlight(best.getX(), s, -1);
        }
        return null;
    }

    @Override
    protected boolean dragHighlights() {
        return dragEnabled;
    }
}
