package app.account;

import com.talmelor.android.domain.model.BaseResponse;

public final class CurrencyListFetcher implements j.c.y.d {
    public final AssetsViewModel viewModel;

    public CurrencyListFetcher(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.d
    public final Object b(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        l.o.b.k_2.g(baseResponse, "it");
        // The incoming response is ignored; its arrival only triggers a fresh getMyAssets request,
        // which replaces it downstream.
        return assetsViewModel.assetsUseCase.getMyAssets();
    }
}
