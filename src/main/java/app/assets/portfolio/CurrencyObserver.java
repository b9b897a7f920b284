package app.assets.portfolio;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;
import com.skydoves.balloon.Balloon;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the portfolio tooltip when the value is true and clears it when false; the fragment holds
 * the result.
 */
public final class CurrencyObserver
  implements Observer {

  public final AssetsFragment fragment;

  @Override
  public final void onChanged(Object value) {
    AssetsFragment assetsFragment = this.fragment;
    Boolean show = (Boolean) value;
    int n = AssetsFragment.INITIAL_VALUE;
    Intrinsics.checkNotNullParameter(assetsFragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(show, "show");
    if (show.booleanValue()) {
      Context context = assetsFragment.getContext();
      // Without a context no balloon can be built, so the stored one is left unchanged.
      if (context == null) {
        return;
      }
      Balloon.Builder builder = new Balloon.Builder(context);
      builder.c(10);
      builder.n(300);
      builder.g(Integer.MIN_VALUE);
      builder.b(g.i.a.c.ALIGN_ANCHOR);
      builder.r = 0.5f;
      builder.E = 1.0f;
      String text = assetsFragment.getString(R.string.tooltip_portfolio_text);
      Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.tooltip_portfolio_text)");
      builder.k(text);
      builder.w = 13.0f;
      Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
      Intrinsics.checkNotNullExpressionValue(typeface, "create(\"sans-serif-medium\", Typeface.NORMAL)");
      builder.m(typeface);
      builder.l(R.color.purple_1);
      builder.d(R.color.white);
      builder.f(5.0f);
      // The dismiss action is given the fragment so it can act on it when the balloon closes.
      DismissHideBalloonAction dismissAction = new DismissHideBalloonAction(assetsFragment);
      builder.i(dismissAction);
      builder.e(g.i.a.l_2.FADE);
      builder.L = builder.L;
      builder.j(6);
      builder.h(4);
      builder.K = 5000L;
      Balloon balloon = builder.a();
      assetsFragment.hideBalloon = balloon;
    } else {
      // A false value drops the stored balloon reference.
      assetsFragment.hideBalloon = null;
    }
  }

  public CurrencyObserver(AssetsFragment assetsFragment) {
    this.fragment = assetsFragment;
  }
}
