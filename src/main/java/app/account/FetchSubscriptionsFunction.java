package app.account;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.Pair;

public final class FetchSubscriptionsFunction implements Function {
  public final NotificationViewModel self;

  public FetchSubscriptionsFunction(NotificationViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final Object apply(Object d) {
    Pair pair = (Pair) d;
    String deviceID = (String) pair.getFirst();
    String subscriptionID = (String) pair.getSecond();
    return Flowable.r(
      self.configurationUseCase.repository.dataSource.getLanguages(),
      self.configurationUseCase.repository.dataSource.getAssetCurrency(),
      new LanguageCurrencyCombiner(self,
        deviceID,
        subscriptionID
        ));
  }
}
