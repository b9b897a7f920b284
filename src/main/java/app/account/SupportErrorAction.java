package app.account;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On error, sets portfolioSelectedEvent to false before logging the stack trace.
 */
public final class SupportErrorAction
  implements Consumer {

  public final AssetsViewModel viewModel;

  @Override
  public final void accept(Object e) {
    AssetsViewModel assetsViewModel = this.viewModel;
    Throwable throwable = (Throwable) e;
    Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
    assetsViewModel.portfolioSelectedEvent.setValue(Boolean.FALSE);
    throwable.printStackTrace();
  }

  public SupportErrorAction(AssetsViewModel assetsViewModel) {
    this.viewModel = assetsViewModel;
  }
}
