package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker with its top left corner at (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
