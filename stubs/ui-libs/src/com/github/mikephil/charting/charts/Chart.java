/*
 * Touches here are handled directly in onTouchEvent, not passed to a separate chart touch listener
 * as in MPAndroidChart, so only tap and drag highlighting happens.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected IMarker mMarker;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    protected DataRenderer mRenderer;
    protected Highlight[] mIndicesToHighlight = new Highlight[0];
    private OnChartValueSelectedListener selectionListener;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float downX, downY;

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    /** Highlights are kept across new data. */
    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** In dp, added around the drawn data. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        float d = getResources().getDisplayMetrics().density;
        mViewPortHandler.setOffsets(left * d, top * d, right * d, bottom * d);
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0;
    }

    public boolean isDrawMarkersEnabled() {
        // Fixed to true here; in the library setDrawMarkers can turn markers off.
        return true;
    }

    /** Highlights the entry at x in the given data set; none is found, or dataSetIndex < 0, clears. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        highlight(dataSetIndex < 0 ? null : new Highlight(x, dataSetIndex, -1), callListener);
    }

    protected void highlight(Highlight h, boolean callListener) {
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        // When nothing matches, the highlights become an empty array; the library stores null, and
        // valuesToHighlight accepts either.
        mIndicesToHighlight = e == null ? new Highlight[0] : new Highlight[]{h};
        invalidate();
        if (callListener && selectionListener != null) {
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, h);
        }
    }

    /** The highlight for a touch at (x, y), or null when it hits no value. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker for a highlight is drawn: {x, y} in pixels. */
    protected float[] getMarkerPosition(Highlight highlight) {
        // The base class here puts every marker at the view's centre; the library uses the draw
        // position stored in the Highlight.
        return new float[]{getWidth() / 2f, getHeight() / 2f};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without data or a renderer nothing is drawn, whereas the library shows its no-data text
        // when data is missing.
        if (mData == null || mRenderer == null) return;
        mRenderer.drawData(canvas);
        drawMarkers(canvas);
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            float[] pos = getMarkerPosition(h);
            if (e == null || !mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    /** A tap or drag highlights the value under the finger; a tap on the highlighted value or on none clears. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null || !highlightPerTapEnabled) return super.onTouchEvent(event);
        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (moved(event) && dragHighlights() && h != null && !isHighlighted(h)) highlight(h, true);
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved(event)) {
                    highlight(h == null || isHighlighted(h) ? null : h, true);
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean moved(MotionEvent event) {
        float slop = 8 * getResources().getDisplayMetrics().density;
        return Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop;
    }

    /** Whether dragging moves the highlight. */
    protected boolean dragHighlights() {
        return false;
    }

    private boolean isHighlighted(Highlight h) {
        return valuesToHighlight() && mIndicesToHighlight[0].getX() == h.getX() && mIndicesToHighlight[0].getDataSetIndex() == h.getDataSetIndex();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
