/*
 * Reads a reset response and posts a message resource id to errorCodeEvent, which here carries
 * success messages as well as the error message.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Shows the success message of the chosen reset option, or a general error.
 */
public final class ResetHistoryConsumer implements Consumer {
  public final AssetsViewModel self;

  /**
   * Set at construction: true picks the option-2 success message, false picks the option-1
   * message.
   */
  public final boolean secondOption;

  public ResetHistoryConsumer(AssetsViewModel self, boolean secondOption) {
    super();
    this.self = self;
    this.secondOption = secondOption;
  }

  @Override
  public final void accept(Object obj) {
    BaseResponse response = (BaseResponse) obj;
    // Only a result equal to Boolean.TRUE counts as success; false, null or any other value shows
    // the general error.
    if (Objects.equals(response.getResult(), Boolean.TRUE)) {
      self.errorCodeEvent.setValue(secondOption ? R.string.reset_portfolio_history_opt_2_success_message
          : R.string.reset_portfolio_history_opt_1_success_message);
    } else {
      self.errorCodeEvent.setValue(R.string.general_error_message);
    }
  }
}
