package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A small replacement for BlurView, written for this project from its callers (not the library).
 * A plain stand-in for the blur renderer: a FrameLayout that holds its children and, once set up,
 * draws a translucent veil in the frame-clear colour behind them instead of a blurred copy of the
 * root view. The setters return the view itself so the callers' chains work.
 */
public class BlurView extends FrameLayout {
    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private float blurRadius;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        return this;
    }

    public BlurView setBlurAlgorithm(RenderScriptBlur algorithm) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    public BlurView setHasFixedTransformationMatrix(boolean hasFixed) {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rootView == null) return;
        int color = frameClearDrawable instanceof ColorDrawable ? ((ColorDrawable) frameClearDrawable).getColor() : Color.LTGRAY;
        // A wider radius hides more of what lies behind.
        int alpha = (int) Math.min(230f, 150f + 20f * blurRadius);
        canvas.drawColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
