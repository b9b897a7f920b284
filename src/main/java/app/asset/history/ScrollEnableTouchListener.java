/*
 * Toggles scrolling through the fragment's ScrollEnableListener while a touch is in progress.
 * ACTION_DOWN enables scrolling, and ACTION_UP or ACTION_CANCEL disables it again. Every path
 * returns false, so the touched view still receives the event.
 */
package app.asset.history;

import android.view.MotionEvent;
import android.view.View;

import com.talmelor.android.ui.screen.addasset.ScrollEnableListener;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollEnableTouchListener implements View.OnTouchListener {
    public final AssetHistoryFragment fragment;

    public ScrollEnableTouchListener(AssetHistoryFragment assetHistoryFragment) {
        this.fragment = assetHistoryFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            // CANCEL is handled like UP, so a gesture taken over by a parent still turns scrolling
            // back off.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ScrollEnableListener scrollEnableListener = (ScrollEnableListener) fragment.scrollListener.getValue();
                if (scrollEnableListener == null) {
                    return false;
                }
                scrollEnableListener.setScrollEnabled(false);
                return false;
            }
            return false;
        }
        ScrollEnableListener scrollEnableListener2 = (ScrollEnableListener) fragment.scrollListener.getValue();
        // When fragment.scrollListener holds no listener, the event is simply passed on.
        if (scrollEnableListener2 == null) {
            return false;
        }
        scrollEnableListener2.setScrollEnabled(true);
        return false;
    }
}
