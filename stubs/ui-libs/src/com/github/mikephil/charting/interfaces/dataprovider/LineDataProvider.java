package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public interface LineDataProvider {
    /** The lowest y value the chart shows. */
    float getYChartMin();
}
