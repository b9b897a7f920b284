/*
 * Reacts to a portfolio reset response: a non-empty result list replaces portfoliosLive and posts
 * the success string id to errorCodeEvent, while a null or empty result counts as failure. On
 * failure the response code picks the string id posted to countEvent.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

import java.util.Collection;

public final class PortfolioResetHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public PortfolioResetHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        Collection collection = (Collection) baseResponse.getResult();
        boolean failed = false;
        if (collection == null || collection.isEmpty()) {
            failed = true;
        }
        if (failed) {
            // A failure with a null or empty code posts nothing at all; only
            // CANNOT_DELETE_SINGLE_PORTFOLIO has its own message, and every other non-empty code
            // gets the general error.
            if (!(baseResponse.getCode() == null || baseResponse.getCode().length() == 0)) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(baseResponse.getCode(), "CANNOT_DELETE_SINGLE_PORTFOLIO")) {
                    viewModel.countEvent.setValue(Integer.valueOf((int) R.string.portfolio_err_single));
                } else {
                    viewModel.countEvent.setValue(Integer.valueOf((int) R.string.general_error_message));
                }
            }
        } else {
            // The result is read from the response again and cast to List, so it must be a List,
            // not just any Collection.
            viewModel.portfoliosLive.setValue((java.util.List) baseResponse.getResult());
            viewModel.errorCodeEvent.setValue(Integer.valueOf((int) R.string.reset_portfolio_history_opt_3_success_message));
        }
    }
}
