/*
 * Sends any click on its view to the fragment's goBack, leaving all back-navigation logic in the
 * fragment.
 */
package app.asset.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final AssetSearchFragment fragment;

    public NavigateBackClickListener(AssetSearchFragment assetSearchFragment) {
        this.fragment = assetSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.goBack();
    }
}
