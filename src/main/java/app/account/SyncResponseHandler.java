/*
 * Handles a sync response by posting either a toast text or an error string id, depending on the
 * response code.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

public final class SyncResponseHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public SyncResponseHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // Only the exact code TOKEN_VERIFICATION_FAILED takes the error path and posts
        // sync_err_message to countEvent; any other code, including null or empty, toasts the
        // result string, and a null result shows nothing.
        if ((baseResponse.getCode() == null || baseResponse.getCode().length() == 0) || !kotlin.jvm.internal.Intrinsics.areEqual(baseResponse.getCode(), "TOKEN_VERIFICATION_FAILED")) {
            String str = (String) baseResponse.getResult();
            if (str != null) {
                viewModel.toastEvent.setValue(str);
                return;
            }
            return;
        }
        viewModel.countEvent.setValue(Integer.valueOf((int) R.string.sync_err_message));
    }
}
