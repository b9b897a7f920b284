/*
 * Click listener bound to one asset amount: any click on its view passes that asset amount to the
 * holder's onAssetAmountSelected callback.
 */
package app.asset.list.ui;

import android.view.View;

import com.talmelor.android.domain.model.common.AssetAmount;

import kotlin.jvm.internal.Intrinsics;

public final class AssetAmountClickListener
  implements View.OnClickListener {

  public final AssetAmountViewHolder holder;
  public final AssetAmount assetAmount;

  @Override
  public final void onClick(View view) {
    // The callback is read from the holder at click time.
    holder.onAssetAmountSelected.invoke(assetAmount);
  }

  public AssetAmountClickListener(AssetAmountViewHolder assetAmountViewHolder, AssetAmount assetAmount) {
    this.holder = assetAmountViewHolder;
    this.assetAmount = assetAmount;
  }
}
