/*
 * Keeps the fragment's info tooltip in step with a boolean LiveData. A true value builds a new
 * Balloon with the tooltip text and stores it through setInfoBalloon, and a false value stores
 * null. This observer never calls a show method on the balloon.
 */
package app.assets.portfolio;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

/**
 * Builds or clears the tooltip that TotalTextObserver anchors to the hide icon.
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
            Context context = fragment.getContext();
            // Without a context, because the fragment is not attached, a true value returns before
            // any setter runs. The balloon stored earlier stays in place.
            if (context != null) {
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.setArrowSize(10);
                builder.setWidth(300);
                builder.setHeight(Integer.MIN_VALUE);
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                builder.setArrowPosition(0.5f);
                builder.setAlpha(1.0f);
                String text = fragment.getString(R.string.tooltip_text);
                builder.setText(text);
                builder.setTextSize(13.0f);
                Typeface create = Typeface.create("sans-serif-medium", 0);
                builder.setTextTypeface(create);
                builder.setTextColorResource(R.color.purple_1);
                builder.setBackgroundColorResource(R.color.white);
                builder.setCornerRadius(5.0f);
                // Dismissing the balloon, whether by the user or by the timer below, runs
                // DismissBalloonsAction for this fragment.
                builder.setOnBalloonDismissListener(new DismissBalloonsAction(fragment)::invoke);
                builder.setBalloonAnimation(BalloonAnimation.FADE);
                // Binding the balloon to the view lifecycle rather than the fragment's lets the
                // library dismiss it along with the fragment's view.
                builder.setLifecycleOwner(fragment.getViewLifecycleOwner());
                builder.setPadding(6);
                builder.setMargin(4);
                // 5000 ms, so a tooltip left untouched closes itself after five seconds.
                builder.setAutoDismissDuration(5000L);
                fragment.setInfoBalloon(builder.build());
            }
            return;
        }
        // Once the field is null, TotalTextObserver no longer shows this tooltip.
        this.fragment.setInfoBalloon(null);
    }
}
