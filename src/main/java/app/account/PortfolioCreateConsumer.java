/*
 * Handles a portfolio response: a non-empty result is published to portfoliosLive, otherwise the
 * response code picks which error message resource is shown.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.Collection;

/**
 * Publishes the portfolio list, or shows the message for the response error code.
 */
public final class PortfolioCreateConsumer implements Consumer {
  public final AssetsViewModel self;

  public PortfolioCreateConsumer(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    BaseResponse response = (BaseResponse) obj;
    Collection result = (Collection) response.getResult();
    // A null result and an empty collection are both treated as failure.
    if (result == null || result.isEmpty()) {
      String code = response.getCode();
      // A null or empty code falls back to the general error message.
      if (code != null && code.length() != 0) {
        String errorCode = response.getCode();
        // Codes must match exactly; "PORTFOLIO_MAX_LIMIT" gives the max-limit message, while an
        // unknown code such as "X" falls to the general message.
        if ("PORTFOLIO_MAX_LIMIT".equals(errorCode)) {
          self.errorCodeEvent.setValue(R.string.portfolio_err_max_limit);
        } else if ("PORTFOLIO_DUPLICATE_NAME".equals(errorCode)) {
          self.errorCodeEvent.setValue(R.string.portfolio_err_duplicate_name);
        } else if ("PORTFOLIO_INVALID_NAME".equals(errorCode)) {
          self.errorCodeEvent.setValue(R.string.portfolio_err_invalid_name);
        } else {
          self.errorCodeEvent.setValue(R.string.general_error_message);
        }
      } else {
        self.errorCodeEvent.setValue(R.string.general_error_message);
      }
    } else {
      // The result is cast to List, so a collection of another kind would throw
      // ClassCastException.
      self.portfoliosLive.setValue((java.util.List) response.getResult());
    }
  }
}
