/*
 * Binds one asset to a row click and reports that asset through the view holder's onAssetClick
 * callback.
 */
package app.asset.detail.picker;

import android.view.View;

import com.talmelor.android.domain.model.common.Asset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AssetClickListener implements View.OnClickListener {
    public final AssetViewHolder owner;
    public final Asset asset;

    public AssetClickListener(AssetViewHolder assetViewHolder, Asset asset) {
        this.owner = assetViewHolder;
        this.asset = asset;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, not at construction, so a callback set or cleared on
        // the holder later still takes effect. When it is null, the click is ignored.
        Function1<Asset, Unit> onAssetClick = owner.onAssetClick;
        if (onAssetClick != null) {
            onAssetClick.invoke(asset);
        }
    }
}
