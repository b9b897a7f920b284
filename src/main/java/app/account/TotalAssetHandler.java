/*
 * Handles a total-asset response. It stores the totals on the view model, resolves the selected
 * asset again against the new items, refreshes the summary and, if a child is selected, refreshes
 * that child too. A response without a result or without assets is ignored entirely, so even
 * loadingEvent is not updated. The type and value captured at construction fill in the rebuilt or
 * fallback child.
 */
package app.account;

import app.ui.assets.model.ChildAsset;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.AssetAmount;
import com.talmelor.android.domain.model.common.TotalAsset;
import com.talmelor.android.domain.model.common.TotalAssetResponse;

import java.util.Iterator;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TotalAssetHandler
  implements Consumer<BaseResponse<TotalAssetResponse>> {

  public final AssetsViewModel viewModel;
  public final boolean isFirstLoad;
  public final String type;
  public final Double value;

  @Override
  public final void accept(BaseResponse<TotalAssetResponse> response) {
    TotalAssetResponse totalAssetResponse = response.getResult();
    if (totalAssetResponse == null) {
      return;
    }
    TotalAsset totalAsset = totalAssetResponse.getAssets();
    if (totalAsset == null) {
      return;
    }
    viewModel.assetTotal = totalAsset;
    viewModel.selectedAsset = viewModel.findAssetAmount(totalAsset.getItems(), viewModel.selectedAsset);
    viewModel.updateAssetSummary(false);
    if (viewModel.selectedChild != null) {
      // first child of any item whose id matches the selected child
      AssetAmount assetAmount = null;
      Iterator<AssetAmount> iterator = totalAsset.getItems().iterator();
      // The outer loop stops at the first match, and items whose children are null are skipped.
      while (assetAmount == null && iterator.hasNext()) {
        Iterable<AssetAmount> children = iterator.next().getChildren();
        if (children == null) {
          continue;
        }
        for (AssetAmount child : children) {
          ChildAsset selectedChild = viewModel.selectedChild;
          if (Intrinsics.areEqual(child.getId(), selectedChild == null ? null : selectedChild.id)) {
            assetAmount = child;
            break;
          }
        }
      }
      ChildAsset childAsset;
      // A match is rebuilt as a fresh ChildAsset that carries the captured type. When there is no
      // match, the old child is used as a fallback.
      if (assetAmount == null) {
        childAsset = null;
      } else {
        childAsset = new ChildAsset(assetAmount.getId(), assetAmount.getDisplayName(), assetAmount.getUnit(), type,
            assetAmount.getValue(), assetAmount.getMeanUnitPrice(), assetAmount.getChildInfo());
      }
      // In the fallback, the previous child is kept. If a value was passed, its value is
      // overwritten and extraInfo is cleared. With a null value the child is left untouched.
      if (childAsset == null) {
        childAsset = viewModel.selectedChild;
        if (value != null) {
          double doubleValue = value.doubleValue();
          if (childAsset != null) {
            childAsset.value = doubleValue;
          }
          if (childAsset != null) {
            childAsset.extraInfo = null;
          }
        }
      }
      viewModel.selectedChild = childAsset;
    }
    // This runs whenever assets were present, whether or not a child is selected.
    viewModel.loadingEvent.setValue(isFirstLoad);
  }

  public TotalAssetHandler(AssetsViewModel viewModel, boolean isFirstLoad, String type, Double value) {
    this.viewModel = viewModel;
    this.isFirstLoad = isFirstLoad;
    this.type = type;
    this.value = value;
  }
}
