package app.assets.portfolio;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;
import com.skydoves.balloon.Balloon;

/**
 * Builds or clears the tooltip that SelectedAssetObserver anchors to the hide icon.
 */
public final class AmountObserver implements Observer<Boolean> {
    public final AssetsFragment fragment;

    public AmountObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        if (bool2.booleanValue()) {
            AssetsFragment assetsFragment = this.fragment;
            Context context = assetsFragment.getContext();
            // Without a context nothing is built, and any previous balloon is kept.
            if (context != null) {
                // This setup matches SortObserver except for the text, the dismiss callback and
                // the target field, so change both together.
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.c(10);
                builder.n(300);
                builder.g(Integer.MIN_VALUE);
                builder.b(g.i.a.c.ALIGN_ANCHOR);
                builder.r = 0.5f;
                builder.E = 1.0f;
                String text = assetsFragment.getString(R.string.tooltip_text);
                builder.k(text);
                builder.w = 13.0f;
                // Style 0 is Typeface.NORMAL.
                Typeface create = Typeface.create("sans-serif-medium", 0);
                builder.m(create);
                builder.l(R.color.purple_1);
                builder.d(R.color.white);
                builder.f(5.0f);
                builder.i(new TooltipDismissCallback(assetsFragment));
                builder.e(g.i.a.l_2.FADE);
                builder.L = builder.L;
                builder.j(6);
                builder.h(4);
                builder.K = 5000L;
                assetsFragment.tooltipBalloon = builder.build();
            }
            return;
        }
        // Once the field is null, SelectedAssetObserver no longer shows this tooltip.
        this.fragment.tooltipBalloon = null;
    }
}
