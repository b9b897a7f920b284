package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

import java.util.Collection;

public final class PortfolioResetHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public PortfolioResetHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        Collection collection = (Collection) baseResponse.getResult();
        boolean z = false;
        // A null or empty list means failure, as in the other portfolio handlers.
        if (collection == null || collection.isEmpty()) {
            z = true;
        }
        if (z) {
            // Only a non-empty code gets a message; a failure without a code posts nothing.
            if (!(baseResponse.getCode() == null || baseResponse.getCode().length() == 0)) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(baseResponse.getCode(), "CANNOT_DELETE_SINGLE_PORTFOLIO")) {
                    assetsViewModel.countEvent.setValue(Integer.valueOf((int) R.string.portfolio_err_single));
                } else {
                    assetsViewModel.countEvent.setValue(Integer.valueOf((int) R.string.general_error_message));
                }
            }
        } else {
            assetsViewModel.portfoliosLive.setValue((java.util.List) baseResponse.getResult());
            // Success publishes the new list first, then the reset success message on
            // errorCodeEvent.
            assetsViewModel.errorCodeEvent.setValue(Integer.valueOf((int) R.string.reset_portfolio_history_opt_3_success_message));
        }
    }
}
