/*
 * Sets the view model's sorting tutorial event to false each time it runs, taking no input.
 */
package app.account;

import io.reactivex.functions.Action;

public final class ClearLoadingAction implements Action {
  public final AssetsViewModel self;

  public ClearLoadingAction(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void run() {
    self.sortingTutorialEvent.setValue(Boolean.FALSE);
  }
}
