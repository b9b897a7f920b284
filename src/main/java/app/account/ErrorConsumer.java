package app.account;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  public final PortfolioViewModel self;

  public ErrorConsumer(PortfolioViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object error) {
    Throwable it = (Throwable) error;
    it.printStackTrace();
    self.errorEvent.i(it);
    self.snackbarEvent.i(Boolean.FALSE);
  }
}
