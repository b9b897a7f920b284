package app.account;

import io.reactivex.functions.Action;

public final class ClearLoadingAction implements Action {
  public final PortfolioViewModel self;

  public ClearLoadingAction(PortfolioViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void run() {
    self.sessionEvent.i(Boolean.FALSE);
  }
}
