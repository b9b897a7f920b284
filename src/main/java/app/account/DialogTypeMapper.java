/*
 * Rx mapping step that takes a (prompt type, count) pair, starts asset data polling as a side
 * effect unless the type is FORCE_UPDATE, and passes the prompt type downstream unchanged.
 */
package app.account;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DialogTypeMapper
  implements Function<Pair<PromptType, Long>, PromptType> {

  public final AssetsViewModel viewModel;

  @Override
  public final PromptType apply(Pair<PromptType, Long> pair) {
    Intrinsics.checkNotNullParameter(pair, "$dstr$dialogType$_u24__u24");
    PromptType dialogType = pair.component1();
    if (dialogType != PromptType.FORCE_UPDATE) {
      viewModel.startAssetDataPolling();
    }
    return dialogType;
  }

  public DialogTypeMapper(AssetsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
