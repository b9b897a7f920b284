/*
 * Maps each incoming Long into a Flowable for one history API call, chosen by the view model's
 * current sort mode. The Long is used only for the null check. The mode is read again on every
 * call, so changing sortModeLive switches the endpoint from the next emission on.
 */
package app.account;

import app.di.provider.AssetUseCase;
import app.history.listeners.HistoryType;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryLoader
  implements Function<Long, Flowable> {

  public final AssetsViewModel viewModel;

  @Override
  public final Flowable apply(Long l) {
    // A null value throws from the Kotlin null check before any API call is built.
    Intrinsics.checkNotNullParameter(l, "it");
    AssetUseCase assetsUseCase = viewModel.assetsUseCase;
    HistoryType historyType = (HistoryType) viewModel.sortModeLive.getValue();
    // When no sort mode has been set yet, the mode defaults to PROFIT_LOSS.
    if (historyType == null) {
      historyType = HistoryType.PROFIT_LOSS;
    }
    Intrinsics.checkNotNullExpressionValue(historyType, "historyType.value ?: HistoryType.PROFIT_LOSS");
    Intrinsics.checkNotNullParameter(historyType, "historyType");
    // ordinal 2 loads the total-cost history, 3 the average-cost one, all others profit/loss
    int ordinal = historyType.ordinal();
    Flowable flowable;
    // Branching on ordinal ties this code to the declaration order of HistoryType. Reordering its
    // constants would route a mode to a different endpoint.
    if (ordinal == 2) {
      flowable = app.util.AppUtilsKt.checkResult(assetsUseCase.repository.apiService.getTotalAssetCost());
      Intrinsics.checkNotNullExpressionValue(flowable, "apiService.getMyProfitTotalCost().checkResult()");
    } else if (ordinal == 3) {
      flowable = app.util.AppUtilsKt.checkResult(assetsUseCase.repository.apiService.getAverageTotalAssets());
      Intrinsics.checkNotNullExpressionValue(flowable, "apiService.getMyProfitAvgCost().checkResult()");
    } else {
      flowable = app.util.AppUtilsKt.checkResult(assetsUseCase.repository.apiService.getTotalAssetPnl());
      Intrinsics.checkNotNullExpressionValue(flowable, "apiService.getMyProfitLoss().checkResult()");
    }
    return flowable;
  }

  public HistoryLoader(AssetsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
