/*
 * Receives an (asset list, selected asset) pair and sends the list either to assetDetailsLive or
 * to placeholdersLive, depending on the hide flags. It then publishes the selection and sets
 * snackbarEvent to false.
 */
package app.account;

import com.talmelor.android.domain.model.common.Asset;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioListsHandler
  implements Consumer<Pair<List<? extends Asset>, Asset>> {

  public final AssetsViewModel viewModel;

  @Override
  public final void accept(Pair<List<? extends Asset>, Asset> pair) {
    List assets = (List) pair.component1();
    Asset selected = (Asset) pair.component2();
    Object hideBalance = viewModel.hideBalanceLive.getValue();
    Boolean trueValue = Boolean.TRUE;
    // Details are shown only when neither hideBalance nor hideChange is exactly TRUE, and a null
    // flag counts as not hidden. The list that is not used gets an empty list, so the two never
    // both hold items.
    if (!Intrinsics.areEqual(hideBalance, trueValue) && !Intrinsics.areEqual(viewModel.hideChangeLive.getValue(), trueValue)) {
      viewModel.placeholdersLive.setValue(CollectionsKt.emptyList());
      viewModel.assetDetailsLive.setValue(assets);
    } else {
      viewModel.placeholdersLive.setValue(assets);
      viewModel.assetDetailsLive.setValue(CollectionsKt.emptyList());
    }
    viewModel.selectedAssetEvent.setValue(selected);
    viewModel.snackbarEvent.setValue(Boolean.FALSE);
  }

  public PortfolioListsHandler(AssetsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
