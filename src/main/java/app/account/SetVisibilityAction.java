/*
 * Action that, when run, writes the boolean captured at construction into the owner view model's
 * enabledState.
 */
package app.account;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SetVisibilityAction
  implements Action {

  public final ConfigFlagViewModel owner;
  public final boolean visible;

  @Override
  public final void run() {
    owner.enabledState.setValue(visible);
  }

  public SetVisibilityAction(ConfigFlagViewModel owner, boolean visible) {
    this.owner = owner;
    this.visible = visible;
  }
}
