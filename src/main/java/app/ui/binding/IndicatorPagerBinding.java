/*
 * Binds the onboarding layout. inflate() inflates activity_onboarding without a parent and wraps
 * the FrameLayout root with an IndicatorView and a ViewPager found by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.talmelor.android.R;
import com.talmelor.android.ui.common.IndicatorView;

public final class IndicatorPagerBinding {
    public final FrameLayout rootView;
    public final IndicatorView indicatorView;
    public final ViewPager pager;

    public IndicatorPagerBinding(FrameLayout rootView, IndicatorView indicatorView, ViewPager pager) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.pager = pager;
    }

    public static IndicatorPagerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to derive the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_onboarding, null, false);
        return new IndicatorPagerBinding((FrameLayout) root, root.findViewById(R.id.indicatorView), root.findViewById(R.id.pager));
    }
}
