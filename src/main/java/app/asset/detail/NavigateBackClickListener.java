package app.asset.detail;

import android.view.View;

import l.o.b.k_2;

/**
 * Keeps a strong reference to the fragment for as long as the view holds this listener.
 */
public final class NavigateBackClickListener implements View.OnClickListener {
    public final AssetDetailFragment fragment;

    public NavigateBackClickListener(AssetDetailFragment assetDetailFragment) {
        this.fragment = assetDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        AssetDetailFragment this$0 = this.fragment;
        k_2.g(this$0, "this$0");
        this$0.D0();
    }
}
