/*
 * Turns a (device id, subscription id) Pair into a Flowable that zips the language and
 * currency-unit streams and hands each matched pair, with the two ids, to LanguageAssetZipper.
 */
package app.account;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.Pair;

public final class FetchSubscriptionsFunction implements Function {
  public final SubscriptionViewModel self;

  public FetchSubscriptionsFunction(SubscriptionViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final Object apply(Object d) {
    Pair pair = (Pair) d;
    String deviceID = (String) pair.getFirst();
    String subscriptionID = (String) pair.getSecond();
    // zip emits only when both sources have a new item, pairing them in order, and it ends when
    // either source completes.
    return Flowable.zip(
      self.configurationUseCase.repository.dataSource.observeLanguage(),
      self.configurationUseCase.repository.dataSource.getCurrencyUnit(),
      new LanguageAssetZipper(self,
        deviceID,
        subscriptionID
        ));
  }
}
