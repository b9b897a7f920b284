/*
 * Error handler that prints the stack trace but publishes only the general error message resource
 * id, so the throwable itself never reaches observers.
 */
package app.account;

import com.talmelor.android.R;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer {
  public final AssetsViewModel self;

  public ErrorMessageConsumer(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object error) {
    Throwable it = (Throwable) error;
    it.printStackTrace();
    self.errorCodeEvent.setValue(R.string.general_error_message);
  }
}
