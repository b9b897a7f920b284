/*
 * Observes a Boolean. When it is true, builds the portfolio tooltip balloon and stores it in the
 * fragment's hideBalloon; when it is false, clears that field. The balloon is only built here, not
 * shown, so showing it is left to whatever reads hideBalloon.
 */
package app.assets.portfolio;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class HideBalloonObserver
  implements Observer {

  public final AssetsFragment fragment;

  @Override
  public final void onChanged(Object value) {
    Boolean show = (Boolean) value;
    // A null value throws here, so this observer must only ever receive true or false.
    Intrinsics.checkNotNullExpressionValue(show, "show");
    if (show.booleanValue()) {
      Context context = fragment.getContext();
      // Without an attached context no balloon is built, and the previous hideBalloon is left as
      // it is.
      if (context == null) {
        return;
      }
      Balloon.Builder builder = new Balloon.Builder(context);
      builder.setArrowSize(10);
      builder.setWidth(300);
      builder.setHeight(Integer.MIN_VALUE);
      builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
      builder.setArrowPosition(0.5f);
      builder.setAlpha(1.0f);
      String text = fragment.getString(R.string.tooltip_portfolio_text);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.tooltip_portfolio_text)");
      builder.setText(text);
      builder.setTextSize(13.0f);
      Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
      Intrinsics.checkNotNullExpressionValue(typeface, "create(\"sans-serif-medium\", Typeface.NORMAL)");
      builder.setTextTypeface(typeface);
      builder.setTextColorResource(R.color.purple_1);
      builder.setBackgroundColorResource(R.color.white);
      builder.setCornerRadius(5.0f);
      // The dismiss listener is given the fragment so it can react when the balloon closes,
      // including after the five-second auto-dismiss.
      DismissHideBalloonAction dismissAction = new DismissHideBalloonAction(fragment);
      builder.setOnBalloonDismissListener(dismissAction::invoke);
      builder.setBalloonAnimation(BalloonAnimation.FADE);
      // Binding to the view lifecycle owner lets the library dismiss the balloon when the
      // fragment's view is destroyed.
      builder.setLifecycleOwner(fragment.getViewLifecycleOwner());
      builder.setPadding(6);
      builder.setMargin(4);
      builder.setAutoDismissDuration(5000L);
      Balloon balloon = builder.build();
      fragment.hideBalloon = balloon;
    } else {
      fragment.hideBalloon = null;
    }
  }

  public HideBalloonObserver(AssetsFragment assetsFragment) {
    this.fragment = assetsFragment;
  }
}
