package app.asset.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a strong reference to the fragment for as long as the view holds this listener.
 */
public final class NavigateBackClickListener implements View.OnClickListener {
    public final AssetSearchFragment fragment;

    public NavigateBackClickListener(AssetSearchFragment assetDetailFragment) {
        this.fragment = assetDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.goBack();
    }
}
