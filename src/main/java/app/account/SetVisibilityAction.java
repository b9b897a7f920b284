package app.account;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * On completion writes the flag captured at construction into enabledState.
 */
public final class SetVisibilityAction
  implements Action {

  public final ConfigFlagViewModel owner;
  public final boolean visible;

  @Override
  public final void run() {
    ConfigFlagViewModel configFlagViewModel = this.owner;
    boolean visible = this.visible;
    Intrinsics.checkNotNullParameter(configFlagViewModel, "this$0");
    configFlagViewModel.enabledState.setValue(visible);
  }

  public SetVisibilityAction(ConfigFlagViewModel configFlagViewModel, boolean visible) {
    this.owner = configFlagViewModel;
    this.visible = visible;
  }
}
