/*
 * Publishes a non-empty result to portfoliosLive, and a null or empty result shows the general
 * error message whatever code the response carries.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.Collection;

/**
 * Publishes the portfolio list, or a general error when it is empty.
 */
public final class PortfolioListConsumer implements Consumer {
  public final AssetsViewModel self;

  public PortfolioListConsumer(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    BaseResponse response = (BaseResponse) obj;
    Collection result = (Collection) response.getResult();
    if (result == null || result.isEmpty()) {
      self.errorCodeEvent.setValue(R.string.general_error_message);
    } else {
      // The result must be a List here, since it is cast before being published.
      self.portfoliosLive.setValue((java.util.List) response.getResult());
    }
  }
}
