/*
 * Applies a portfolio response to the view model: a non-empty result list replaces portfoliosLive,
 * and anything else counts as failure. On failure the response code maps to a string resource id
 * posted to countEvent, with four codes having their own messages and all others falling back to
 * the general error.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;

import java.util.Collection;

public final class PortfolioResponseHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public PortfolioResponseHandler(AssetsViewModel viewModel) {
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
            // Unlike PortfolioResetHandler, a missing code here still posts the general error,
            // because control falls through to the fallback below.
            if (!(baseResponse.getCode() == null || baseResponse.getCode().length() == 0)) {
                String code = baseResponse.getCode();
                if (code != null) {
                    // Each matched case returns at once so the fallback is skipped;
                    // PORTFOLIO_MAX_LIMIT, for example, posts portfolio_err_max_limit and nothing
                    // else. Matching is exact and case-sensitive, so "portfolio_max_limit" reaches
                    // the default.
                    switch (code) {
                        case "PORTFOLIO_INVALID_NAME":
                            viewModel.countEvent.setValue(Integer.valueOf((int) R.string.portfolio_err_invalid_name));
                            return;
                        case "CANNOT_DELETE_SINGLE_PORTFOLIO":
                            viewModel.countEvent.setValue(Integer.valueOf((int) R.string.portfolio_err_single));
                            return;
                        case "PORTFOLIO_DUPLICATE_NAME":
                            viewModel.countEvent.setValue(Integer.valueOf((int) R.string.portfolio_err_duplicate_name));
                            return;
                        case "PORTFOLIO_MAX_LIMIT":
                            viewModel.countEvent.setValue(Integer.valueOf((int) R.string.portfolio_err_max_limit));
                            return;
                        default:
                            break;
                    }
                }
            }
            // Reached by an unknown code, a null or empty code, or a matched code's break.
            viewModel.countEvent.setValue(Integer.valueOf((int) R.string.general_error_message));
            return;
        }
        // Reached only with a non-empty result, which must also be a List or the cast throws.
        viewModel.portfoliosLive.setValue((java.util.List) baseResponse.getResult());
    }
}
