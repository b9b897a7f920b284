package app.asset.detail;

import android.view.View;

import l.o.b.k_2;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final AssetDetailFragment fragment;

    public FavoriteToggleClickListener(AssetDetailFragment assetDetailFragment) {
        this.fragment = assetDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        AssetDetailFragment this$0 = this.fragment;
        k_2.g(this$0, "this$0");
        // The new state is worked out from isFavorite when the click happens, not from a value
        // captured earlier.
        this$0.getViewModel().setFavorite(!k_2.b(this$0.getViewModel().isFavorite.d(), Boolean.TRUE));
    }
}
