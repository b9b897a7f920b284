/*
 * Restarts asset-list polling on the view model each time the action runs.
 */
package app.account;

import io.reactivex.functions.Action;

public final class RefreshAction implements Action {
  public final AssetsViewModel self;

  public RefreshAction(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void run() {
    self.startAssetListPolling();
  }
}
