/*
 * Sets the view model's hide-values tutorial event to false each time it runs, taking no input.
 */
package app.account;

import io.reactivex.functions.Action;

public final class ClearFlagAction implements Action {
  public final AssetsViewModel self;

  public ClearFlagAction(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void run() {
    self.hideValuesTutorialEvent.setValue(Boolean.FALSE);
  }
}
