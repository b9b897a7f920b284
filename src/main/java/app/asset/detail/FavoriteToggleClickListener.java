package app.asset.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final AssetDetailFragment fragment;

    public FavoriteToggleClickListener(AssetDetailFragment assetDetailFragment) {
        this.fragment = assetDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        AssetDetailFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The new state is worked out from isFavorite when the click happens, not from a value
        // captured earlier.
        this$0.getViewModel().setFavorite(!Intrinsics.areEqual(this$0.getViewModel().isFavorite.d(), Boolean.TRUE));
    }
}
