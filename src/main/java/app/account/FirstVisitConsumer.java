package app.account;

import app.ui.observer.SingleLiveEvent;

import io.reactivex.functions.Consumer;

/**
 * Decides the start screen from the first-visit flag.
 */
public final class FirstVisitConsumer implements Consumer {
  public final NotificationViewModel self;

  public FirstVisitConsumer(NotificationViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    Boolean isFirstVisit = (Boolean) obj;
    SingleLiveEvent<StartDestination> navigationEvent = self.navigationEvent;
    navigationEvent.i(isFirstVisit.booleanValue() ? StartDestination.ONBOARDING : StartDestination.MAIN);
  }
}
