/*
 * Handles a successful device-list response. It copies the multiple-device and add-device flags
 * into the shared config, publishes the portfolio list and then signals allocationEvent. A missing
 * result instead posts the generic error message and stops, so allocationEvent fires only when a
 * result exists.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribe;
import com.talmelor.android.domain.model.common.Portfolio;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListSuccessConsumer
  implements Consumer<BaseResponse<AccountSubscribe>> {

  public final AssetsViewModel viewModel;

  @Override
  public final void accept(BaseResponse<AccountSubscribe> baseResponse) {
    // A null result counts as a failure, so nothing is written to the config or to portfoliosLive.
    if (baseResponse.getResult() == null) {
      viewModel.errorCodeEvent.setValue(R.string.general_error_message);
      return;
    }
    AccountSubscribe it = (AccountSubscribe) baseResponse.getResult();
    if (it != null) {
      Boolean hasMultipleDevices = it.getHasMultipleDevices();
      // Each flag is copied only when it is non-null, so an absent field leaves the config's
      // earlier value in place.
      if (hasMultipleDevices != null) {
        boolean multipleDevices = hasMultipleDevices;
        viewModel.talmelorConfig.setHasMultipleDevice(multipleDevices);
      }
    }
    if ((it = (AccountSubscribe) baseResponse.getResult()) != null) {
      Boolean canAddNewDevice = it.getCanAddNewDevice();
      if (canAddNewDevice != null) {
        boolean canAdd = canAddNewDevice;
        viewModel.talmelorConfig.setCanAddNewDevice(canAdd);
      }
    }
    if ((it = (AccountSubscribe) baseResponse.getResult()) != null) {
      List<Portfolio> portfolios = it.getPortfolios();
      // A null portfolio list leaves portfoliosLive unchanged rather than clearing it.
      if (portfolios != null) {
        viewModel.portfoliosLive.setValue(portfolios);
      }
    }
    viewModel.allocationEvent.setValue(Boolean.TRUE);
  }

  public DeviceListSuccessConsumer(AssetsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
