package app.ui.binding;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.talmelor.android.ui.common.IndicatorView;

/**
 * Only stores the pager and its indicator; it sets up no link between the two.
 */
public final class IndicatorPagerBinding {
    public final FrameLayout rootView;
    public final IndicatorView indicatorView;
    public final ViewPager pager;

    public IndicatorPagerBinding(FrameLayout rootView, IndicatorView indicatorView, ViewPager pager) {
        this.rootView = rootView;
        this.indicatorView = indicatorView;
        this.pager = pager;
    }
}
