/*
 * Posts each incoming Boolean straight to flagEvent; a value that is neither a Boolean nor null
 * makes the cast throw.
 */
package app.account;

import io.reactivex.functions.Consumer;

public final class SetFlagConsumer implements Consumer {
  public final AssetsViewModel self;

  public SetFlagConsumer(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    self.flagEvent.setValue((Boolean) obj);
  }
}
