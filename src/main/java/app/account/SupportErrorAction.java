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
    Throwable throwable = (Throwable) e;
    viewModel.portfolioSelectedEvent.setValue(Boolean.FALSE);
    throwable.printStackTrace();
  }

  public SupportErrorAction(AssetsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
