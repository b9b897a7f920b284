/*
 * Ignores its input and returns the data source's increment of the counter stored under
 * KEY_APP_OPEN_COUNT as this mapping's result.
 */
package app.account;

import io.reactivex.functions.Function;

public final class RefreshFunction implements Function {
  public final SubscriptionViewModel self;

  public RefreshFunction(SubscriptionViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final Object apply(Object it) {
    return self.configurationUseCase.repository.dataSource.incrementCounter("KEY_APP_OPEN_COUNT");
  }
}
