package com.github.mikephil.charting.data;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public class Entry {
    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
