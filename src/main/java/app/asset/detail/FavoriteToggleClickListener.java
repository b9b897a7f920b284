/*
 * On click, flips the view model's hide-balance flag by writing the opposite of hideBalanceLive's
 * current value.
 */
package app.asset.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final AssetSearchFragment fragment;

    public FavoriteToggleClickListener(AssetSearchFragment assetSearchFragment) {
        this.fragment = assetSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        // A null or unset value counts as not hidden, so the first click sets it to true.
        fragment.getViewModel().setHideBalance(!Intrinsics.areEqual(fragment.getViewModel().hideBalanceLive.getValue(), Boolean.TRUE));
    }
}
