/*
 * Asks the fragment's view model to load assets again on each click. The listener keeps no state
 * of its own.
 */
package app.asset.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final AssetSearchFragment fragment;

    public RetryClickListener(AssetSearchFragment assetSearchFragment) {
        this.fragment = assetSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().loadAssets();
    }
}
