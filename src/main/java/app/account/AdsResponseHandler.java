package app.account;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.customads.AdsResponse;

public final class AdsResponseHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public AdsResponseHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        AdsResponse adsResponse = (AdsResponse) baseResponse.getResult();
        // A null result leaves adsLive untouched, so observers keep whatever value it held before.
        if (adsResponse != null) {
            assetsViewModel.adsLive.setValue(adsResponse);
        }
    }
}
