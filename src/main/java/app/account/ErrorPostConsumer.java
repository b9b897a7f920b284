package app.account;

import io.reactivex.functions.Consumer;

public final class ErrorPostConsumer implements Consumer {
  public final PortfolioViewModel self;

  public ErrorPostConsumer(PortfolioViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object error) {
    Throwable it = (Throwable) error;
    it.printStackTrace();
    self.errorEvent.i(it);
  }
}
