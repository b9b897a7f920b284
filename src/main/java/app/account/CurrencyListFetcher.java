/*
 * Ignores the incoming BaseResponse apart from its null check and replaces it with the result of
 * viewModel.assetsUseCase.getMyAssets(), so each upstream response leads to a new call.
 */
package app.account;

import com.talmelor.android.domain.model.BaseResponse;

public final class CurrencyListFetcher implements io.reactivex.functions.Function {
    public final AssetsViewModel viewModel;

    public CurrencyListFetcher(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "it");
        return viewModel.assetsUseCase.getMyAssets();
    }
}
