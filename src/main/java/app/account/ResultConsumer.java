/*
 * Casts the response result to List and posts it to portfoliosLive with no emptiness check, so a
 * null result is posted as null.
 */
package app.account;

import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
  public final AssetsViewModel self;

  public ResultConsumer(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    BaseResponse response = (BaseResponse) obj;
    self.portfoliosLive.setValue((java.util.List) response.getResult());
  }
}
