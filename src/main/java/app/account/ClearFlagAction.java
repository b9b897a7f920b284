package app.account;

import io.reactivex.functions.Action;

public final class ClearFlagAction implements Action {
  public final PortfolioViewModel self;

  public ClearFlagAction(PortfolioViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void run() {
    self.authRequiredEvent.i(Boolean.FALSE);
  }
}
