package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * A small replacement for MPAndroidChart (v3.1 API), written for this project from its callers, not
 * the library. The charts are a renderer stand-in: they keep the data, markers, highlights and
 * listeners the app sets and draw the data simply.
 */
public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = t -> t < 0.5f ? 2 * t * t : 1 - (2 - 2 * t) * (2 - 2 * t) / 2;
}
