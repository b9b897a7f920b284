/*
 * Keeps the focused field visible when the soft keyboard opens over the add-asset form. On each
 * global layout pass it measures how much of the root view lies outside the window's visible
 * frame. When that exceeds a quarter of the root height, it asks the focused view's parent to
 * bring the view into sight and requests focus on it again.
 */
package app.asset.history;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import app.ui.binding.AddAssetBinding;

import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AddAssetBinding binding;
    public final AddAssetFragment fragment;

    public KeyboardVisibilityListener(AddAssetBinding addAssetBinding, AddAssetFragment addAssetFragment) {
        this.binding = addAssetBinding;
        this.fragment = addAssetFragment;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        ScrollView scrollView = binding.scrollView;
        if (scrollView != null) {
            scrollView.getWindowVisibleDisplayFrame(rect);
            // The hidden height is the root height minus the visible frame height; e.g. a 2000 px
            // root with a 1200 px visible frame gives 800, above the 500 px threshold.
            int height = binding.scrollView.getRootView().getHeight() - rect.height();
            // keyboard covers more than a quarter of the screen: bring the focused view back into sight
            if (height > binding.scrollView.getRootView().getHeight() * 0.25d) {
                View view = fragment.getView();
                View findFocus = view == null ? null : view.findFocus();
                if (findFocus != null) {
                    // Calling requestChildFocus on the parent lets a scrolling ancestor scroll the
                    // focused view into sight.
                    findFocus.getParent().requestChildFocus(findFocus, findFocus);
                }
                if (findFocus != null) {
                    findFocus.requestFocus();
                }
            }
        }
    }
}
