package app.account;

import io.reactivex.functions.Consumer;

public final class SetFlagConsumer implements Consumer {
  public final PortfolioViewModel self;

  public SetFlagConsumer(PortfolioViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    self.flagEvent.i((Boolean) obj);
  }
}
