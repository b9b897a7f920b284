package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SyncResultConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public SyncResultConsumer(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        String code = baseResponse.getCode();
        if (code == null || code.length() == 0) {
            assetsViewModel.hideLoadingEvent.setValue(Boolean.TRUE);
            assetsViewModel.countEvent.setValue(R.string.sync_success_message);
            assetsViewModel.talmelorConfig.setHasMultipleDevice(true);
            return;
        }
        assetsViewModel.hideLoadingEvent.setValue(Boolean.FALSE);
        String code2 = baseResponse.getCode();
        if (Intrinsics.areEqual(code2, "TOKEN_VERIFICATION_FAILED")) {
            assetsViewModel.countEvent.setValue(R.string.sync_err_message);
        } else if (Intrinsics.areEqual(code2, "DEVICE_SYNC_LIMIT_EXCEEDED")) {
            assetsViewModel.countEvent.setValue(R.string.add_device_err_max_limit);
        } else {
            assetsViewModel.countEvent.setValue(R.string.general_error_message);
        }
    }
}
