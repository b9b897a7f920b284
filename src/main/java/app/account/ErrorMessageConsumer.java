package app.account;

import com.talmelor.android.R;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer {
  public final PortfolioViewModel self;

  public ErrorMessageConsumer(PortfolioViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object error) {
    Throwable it = (Throwable) error;
    it.printStackTrace();
    self.errorEvent.i(R.string.general_error_message);
  }
}
