package app.assets.portfolio;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;
import com.skydoves.balloon.Balloon;

/**
 * Builds or clears the sorting tooltip. The setup is the same as AmountObserver, but with the
 * sorting text and its own dismiss callback, and the result goes in sortingTooltipBalloon.
 */
public final class SortObserver implements Observer<Boolean> {
    public final AssetsFragment fragment;

    public SortObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        if (bool2.booleanValue()) {
            AssetsFragment assetsFragment = this.fragment;
            Context context = assetsFragment.getContext();
            // With no context, any previous balloon is left in place.
            if (context != null) {
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.c(10);
                builder.n(300);
                builder.g(Integer.MIN_VALUE);
                builder.b(g.i.a.c.ALIGN_ANCHOR);
                builder.r = 0.5f;
                builder.E = 1.0f;
                String text = assetsFragment.getString(R.string.tooltip_sorting_text);
                builder.k(text);
                builder.w = 13.0f;
                // Style 0 is Typeface.NORMAL.
                Typeface create = Typeface.create("sans-serif-medium", 0);
                builder.m(create);
                builder.l(R.color.purple_1);
                builder.d(R.color.white);
                builder.f(5.0f);
                builder.i(new SortingTooltipDismissCallback(assetsFragment));
                builder.e(g.i.a.l_2.FADE);
                builder.L = builder.L;
                builder.j(6);
                builder.h(4);
                builder.K = 5000L;
                assetsFragment.sortingTooltipBalloon = builder.build();
            }
            return;
        }
        // A false emission drops the balloon, so it is no longer available to show.
        this.fragment.sortingTooltipBalloon = null;
    }
}
