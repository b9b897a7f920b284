package app.assets.portfolio;

import android.view.View;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flips the hide-values preference, then redraws the icon and refreshes the summary.
 */
public final class HideClickListener
  implements View.OnClickListener {

  public final AssetsFragment fragment;

  @Override
  public final void onClick(View view) {
    AssetsFragment assetsFragment = this.fragment;
    int n = AssetsFragment.INITIAL_VALUE;
    Intrinsics.checkNotNullParameter(assetsFragment, "this$0");
    AppPreferences appPreferences = assetsFragment.getAppPreferences();
    boolean hidden = assetsFragment.getAppPreferences().isValuesHidden() ^ true;
    appPreferences.localStorage.write("_IS_VALUES_HIDDEN", hidden, true);
    // The preference is read back after the write instead of reusing the local value.
    assetsFragment.updateHideIcon(assetsFragment.getAppPreferences().isValuesHidden());
    assetsFragment.getViewModel().updateAssetSummary(true);
  }

  public HideClickListener(AssetsFragment assetsFragment) {
    this.fragment = assetsFragment;
  }
}
