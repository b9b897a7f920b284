/*
 * Writes the visited flag, then passes the received Boolean on unchanged as a one-item Flowable.
 */
package app.account;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Chains the completable with a flowable of the given boolean.
 */
public final class BooleanCompletableFunction implements Function {
  public final AssetsViewModel self;

  public BooleanCompletableFunction(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final Object apply(Object it) {
    Boolean value = (Boolean) it;
    Completable completable = self.configurationUseCase.repository.dataSource.setVisited(true);
    // The value is emitted only after setVisited completes; if that fails, the error propagates
    // and no value is emitted.
    return completable.andThen(Flowable.just(value));
  }
}
