/*
 * Sets the entry point from the incoming Boolean: true gives ONBOARDING, false gives MAIN, and a
 * null value throws when unboxed.
 */
package app.account;

import app.ui.observer.SingleLiveEvent;

import io.reactivex.functions.Consumer;

/**
 * Decides the start screen from the first-visit flag.
 */
public final class FirstVisitConsumer implements Consumer {
  public final SubscriptionViewModel self;

  public FirstVisitConsumer(SubscriptionViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    Boolean isFirstVisit = (Boolean) obj;
    SingleLiveEvent<EntryPoint> entryPoint = self.entryPoint;
    entryPoint.setValue(isFirstVisit.booleanValue() ? EntryPoint.ONBOARDING : EntryPoint.MAIN);
  }
}
