/*
 * Keeps the focused input of AddAssetEditableFragment visible while the soft keyboard is open. On
 * every global layout pass it measures the window's visible frame through the binding's scroll
 * view. If enough of the screen is hidden, it asks the focused view's parent to show that view and
 * then re-requests focus on it.
 */
package app.customasset.category;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment;

import com.talmelor.android.databinding.FragmentAddAssetEditableBinding;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FragmentAddAssetEditableBinding binding;
    public final AddAssetEditableFragment fragment;

    public KeyboardLayoutListener(FragmentAddAssetEditableBinding assetFormBinding, AddAssetEditableFragment addAssetEditableFragment) {
        this.binding = assetFormBinding;
        this.fragment = addAssetEditableFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // A new Rect is allocated on each layout pass and filled by getWindowVisibleDisplayFrame.
        Rect rect = new Rect();
        ScrollView scrollView = binding.scrollView;
        // When the binding has no scroll view, the keyboard check is skipped.
        if (scrollView != null) {
            // The frame gives the visible window height. For example, a 2000 px root with a 1400
            // px frame leaves 600 px hidden, which is above 500, so the field is refocused. A 1600
            // px frame leaves 400 px hidden, so nothing happens.
            scrollView.getWindowVisibleDisplayFrame(rect);
            // soft keyboard takes more than a quarter of the screen: keep the focused field visible
            if (binding.scrollView.getRootView().getHeight() - rect.height()
                    > binding.scrollView.getRootView().getHeight() * 0.25) {
                // With no fragment view or no focused view, there is nothing to bring back into
                // sight.
                View view = fragment.getView();
                View focused;
                if (view == null) {
                    focused = null;
                } else {
                    focused = view.findFocus();
                }
                if (focused != null) {
                    // Calling requestChildFocus on the parent lets a scrolling container such as
                    // the ScrollView scroll the focused child into view. The requestFocus call
                    // that follows keeps focus on that child.
                    focused.getParent().requestChildFocus(focused, focused);
                }
                if (focused != null) {
                    focused.requestFocus();
                }
            }
        }
    }
}
