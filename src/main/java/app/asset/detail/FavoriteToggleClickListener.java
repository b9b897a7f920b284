package app.asset.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final AssetSearchFragment fragment;

    public FavoriteToggleClickListener(AssetSearchFragment assetDetailFragment) {
        this.fragment = assetDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        AssetSearchFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The new state is worked out from isFavorite when the click happens, not from a value
        // captured earlier.
        this$0.getViewModel().setHideBalance(!Intrinsics.areEqual(this$0.getViewModel().hideBalanceLive.getValue(), Boolean.TRUE));
    }
}
