package app.account;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On error, sets supportMessageSentEvent to false before logging the stack trace.
 */
public final class SupportErrorAction
  implements Consumer {

  public final AssetsViewModel viewModel;

  @Override
  public final void accept(Object e) {
    Throwable throwable = (Throwable) e;
    viewModel.supportMessageSentEvent.setValue(Boolean.FALSE);
    throwable.printStackTrace();
  }

  public SupportErrorAction(AssetsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
