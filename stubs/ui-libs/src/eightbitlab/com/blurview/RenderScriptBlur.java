package eightbitlab.com.blurview;

import android.content.Context;

/**
 * A small replacement for BlurView's RenderScriptBlur, written for this project from its callers
 * (not the library). A plain stand-in: it blurs nothing, BlurView draws a veil instead.
 */
public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
