package app.asset.detail.picker;

import android.view.View;

import com.talmelor.android.domain.model.common.Asset;

import l.i_2;
import l.o.a.l_2;
import l.o.b.k_2;

public final class AssetClickListener implements View.OnClickListener {
    public final AssetViewHolder owner;
    /**
     * The asset is fixed when the listener is built, but the callback is read from the holder on
     * each click.
     */
    public final Asset asset;

    public AssetClickListener(AssetViewHolder assetViewHolder, Asset asset) {
        this.owner = assetViewHolder;
        this.asset = asset;
    }

    @Override
    public final void onClick(View view) {
        AssetViewHolder this$0 = this.owner;
        Asset asset = this.asset;
        k_2.g(this$0, "this$0");
        k_2.g(asset, "$asset");
        l_2<Asset, i_2> onAssetClick = this$0.onAssetClick;
        // With no callback set, the click is dropped.
        if (onAssetClick != null) {
            onAssetClick.k(asset);
        }
    }
}
