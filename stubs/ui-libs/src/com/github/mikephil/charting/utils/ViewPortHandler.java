package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public class ViewPortHandler {
    /** The area the data is drawn in: the view less the extra offsets (in pixels). */
    public final RectF contentRect = new RectF();
    private float width;
    private float height;
    private final float[] offsets = new float[4];

    public void setChartDimens(float width, float height) {
        this.width = width;
        this.height = height;
        contentRect.set(offsets[0], offsets[1], width - offsets[2], height - offsets[3]);
    }

    public void setOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        setChartDimens(width, height);
    }

    public boolean isInBounds(float x, float y) {
        // 1 pixel of slack, so points on the edge still count.
        return x >= contentRect.left - 1 && x <= contentRect.right + 1 && y >= contentRect.top - 1 && y <= contentRect.bottom + 1;
    }
}
