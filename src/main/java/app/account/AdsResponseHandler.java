/*
 * Unwraps an ads BaseResponse and posts its AdsResponse result to adsLive.
 */
package app.account;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.customads.AdsResponse;

public final class AdsResponseHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public AdsResponseHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        AdsResponse adsResponse = (AdsResponse) baseResponse.getResult();
        // A null result posts nothing, so adsLive keeps its previous value, unlike
        // AdsErrorHandler, which posts a value on every error.
        if (adsResponse != null) {
            viewModel.adsLive.setValue(adsResponse);
        }
    }
}
