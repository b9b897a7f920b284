/*
 * Error handler that prints the stack trace, publishes the throwable through the error event, then
 * sets the snackbar event to false.
 */
package app.account;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
  public final AssetsViewModel self;

  public ErrorConsumer(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object error) {
    Throwable it = (Throwable) error;
    it.printStackTrace();
    self.errorEvent.setValue(it);
    self.snackbarEvent.setValue(Boolean.FALSE);
  }
}
