package com.github.mikephil.charting.components;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
