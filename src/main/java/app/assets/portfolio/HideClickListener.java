/*
 * On click, toggles the hide-values preference, then refreshes the hide icon from the stored value
 * and asks the view model to rebuild its summary.
 */
package app.assets.portfolio;

import android.view.View;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class HideClickListener
  implements View.OnClickListener {

  public final AssetsFragment fragment;

  @Override
  public final void onClick(View view) {
    AppPreferences appPreferences = fragment.getAppPreferences();
    // XOR with true negates the current flag.
    boolean hidden = fragment.getAppPreferences().isValuesHidden() ^ true;
    appPreferences.localStorage.write("_IS_VALUES_HIDDEN", hidden, true);
    fragment.updateHideIcon(fragment.getAppPreferences().isValuesHidden());
    fragment.getViewModel().updateAssetSummary(true);
  }

  public HideClickListener(AssetsFragment assetsFragment) {
    this.fragment = assetsFragment;
  }
}
