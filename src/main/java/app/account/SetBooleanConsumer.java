/*
 * Posts the preset value to toggleResultEvent when the response result equals Boolean.TRUE, and
 * otherwise posts the general error message.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class SetBooleanConsumer implements Consumer {
  public final AssetsViewModel self;

  /**
   * Fixed at construction and posted unchanged on success, so true and false requests need
   * separate instances.
   */
  public final boolean value;

  public SetBooleanConsumer(AssetsViewModel self, boolean value) {
    super();
    this.self = self;
    this.value = value;
  }

  @Override
  public final void accept(Object obj) {
    BaseResponse response = (BaseResponse) obj;
    // A null result and a false result both count as failure.
    if (Objects.equals(response.getResult(), Boolean.TRUE)) {
      self.toggleResultEvent.setValue(value);
    } else {
      self.errorCodeEvent.setValue(R.string.general_error_message);
    }
  }
}
