/*
 * Turns a device sync response into UI events. A null or empty code means success: it hides
 * loading with true, shows the success message, and marks the account as having multiple devices.
 * Any other code shows an error message chosen by that code.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SyncResultConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public SyncResultConsumer(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String code = baseResponse.getCode();
        if (code == null || code.length() == 0) {
            viewModel.hideLoadingEvent.setValue(Boolean.TRUE);
            viewModel.countEvent.setValue(R.string.sync_success_message);
            viewModel.talmelorConfig.setHasMultipleDevice(true);
            return;
        }
        // Failure sends false to hideLoadingEvent, unlike the true sent on success. Codes not
        // listed below fall back to the general error message.
        viewModel.hideLoadingEvent.setValue(Boolean.FALSE);
        String code2 = baseResponse.getCode();
        if (Intrinsics.areEqual(code2, "TOKEN_VERIFICATION_FAILED")) {
            viewModel.countEvent.setValue(R.string.sync_err_message);
        } else if (Intrinsics.areEqual(code2, "DEVICE_SYNC_LIMIT_EXCEEDED")) {
            viewModel.countEvent.setValue(R.string.add_device_err_max_limit);
        } else {
            viewModel.countEvent.setValue(R.string.general_error_message);
        }
    }
}
