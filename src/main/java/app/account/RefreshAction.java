package app.account;

import io.reactivex.functions.Action;

public final class RefreshAction implements Action {
  public final PortfolioViewModel self;

  public RefreshAction(PortfolioViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void run() {
    self.startAssetListPolling();
  }
}
