/*
 * Adds a scrollEnabled flag to ViewPager, set to true on construction. While it is false, the
 * scroll checks, touch interception and touch handling all return false, so swipes neither change
 * pages nor get consumed.
 */
package ui.calendar;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {
    public boolean scrollEnabled;

    public NonSwipeableViewPager(Context context) {
        super(context);
        this.scrollEnabled = true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return scrollEnabled && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return scrollEnabled && super.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuiting skips the superclass call when the flag is false, so the event goes on
        // to the child views.
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
