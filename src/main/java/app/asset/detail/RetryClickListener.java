package app.asset.detail;

import android.view.View;

import l.o.b.k_2;

public final class RetryClickListener implements View.OnClickListener {
    public final AssetDetailFragment fragment;

    public RetryClickListener(AssetDetailFragment assetDetailFragment) {
        this.fragment = assetDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        AssetDetailFragment this$0 = this.fragment;
        k_2.g(this$0, "this$0");
        // The view argument is ignored, and every click asks the view model for one retry.
        this$0.getViewModel().retry();
    }
}
