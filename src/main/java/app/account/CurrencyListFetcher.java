package app.account;

import com.talmelor.android.domain.model.BaseResponse;

public final class CurrencyListFetcher implements io.reactivex.functions.Function {
    public final AssetsViewModel viewModel;

    public CurrencyListFetcher(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.d
    public final Object apply(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "it");
        // The incoming response is ignored; its arrival only triggers a fresh getMyAssets request,
        // which replaces it downstream.
        return assetsViewModel.assetsUseCase.getMyAssets();
    }
}
