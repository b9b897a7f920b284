package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

public final class SyncResponseHandler implements j.c.y.c {
    public final AssetsViewModel viewModel;

    public SyncResponseHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void e(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        // Any code other than TOKEN_VERIFICATION_FAILED, including none, shows the result text as
        // a toast; a null result shows nothing.
        if ((baseResponse.getCode() == null || baseResponse.getCode().length() == 0) || !l.o.b.k_2.b(baseResponse.getCode(), "TOKEN_VERIFICATION_FAILED")) {
            String str = (String) baseResponse.getResult();
            if (str != null) {
                assetsViewModel.toastEvent.i(str);
                return;
            }
            return;
        }
        // Token verification failure posts the sync error string resource id instead.
        assetsViewModel.countEvent.i(Integer.valueOf((int) R.string.sync_err_message));
    }
}
