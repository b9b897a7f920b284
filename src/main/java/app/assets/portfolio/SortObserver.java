/*
 * Builds or clears the sorting tooltip. A true value creates a Balloon with the sorting tooltip
 * text and stores it with setSortBalloon, and a false value stores null. Its setup matches
 * AmountObserver's info tooltip except for the text, the setter and the dismiss action.
 */
package app.assets.portfolio;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

public final class SortObserver implements Observer<Boolean> {
    public final AssetsFragment fragment;

    public SortObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        if (bool2.booleanValue()) {
            Context context = fragment.getContext();
            // If the fragment has no context, a true value returns without touching the stored
            // balloon.
            if (context != null) {
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.setArrowSize(10);
                builder.setWidth(300);
                builder.setHeight(Integer.MIN_VALUE);
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                builder.setArrowPosition(0.5f);
                builder.setAlpha(1.0f);
                String text = fragment.getString(R.string.tooltip_sorting_text);
                builder.setText(text);
                builder.setTextSize(13.0f);
                Typeface create = Typeface.create("sans-serif-medium", 0);
                builder.setTextTypeface(create);
                builder.setTextColorResource(R.color.purple_1);
                builder.setBackgroundColorResource(R.color.white);
                builder.setCornerRadius(5.0f);
                // Dismissal runs DismissBalloonAction for this fragment, a different class from
                // the info tooltip's DismissBalloonsAction.
                builder.setOnBalloonDismissListener(new DismissBalloonAction(fragment)::invoke);
                builder.setBalloonAnimation(BalloonAnimation.FADE);
                // The balloon is bound to the view lifecycle rather than the fragment's.
                builder.setLifecycleOwner(fragment.getViewLifecycleOwner());
                builder.setPadding(6);
                builder.setMargin(4);
                // It closes on its own after 5000 ms if not dismissed earlier.
                builder.setAutoDismissDuration(5000L);
                fragment.setSortBalloon(builder.build());
            }
            return;
        }
        this.fragment.setSortBalloon(null);
    }
}
