package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A small replacement for ExpandableLayout, written for this project from its callers (not the
 * library): a FrameLayout whose height is its children's height times the expansion (0 collapsed,
 * 1 expanded), animated over the set duration; collapsed, it is GONE.
 */
public class ExpandableLayout extends FrameLayout {
    private int duration = 300;
    private float expansion = 1f;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (animator != null) animator.cancel();
        float target = expand ? 1f : 0f;
        if (!animate || duration <= 0 || target == expansion) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float expansion) {
        this.expansion = expansion;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
