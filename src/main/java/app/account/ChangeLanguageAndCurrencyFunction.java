/*
 * Maps a response to a Flowable that saves the new language, then the new currency unit, and only
 * then emits the same response. andThen keeps that order. An error from either save ends the
 * Flowable with that error, so the response is not emitted.
 */
package app.account;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.Asset;

public final class ChangeLanguageAndCurrencyFunction implements io.reactivex.functions.Function {
    public final Asset newCurrencyUnitAsset;
    public final String newLanguageKey;
    public final AssetsViewModel viewModel;

    public ChangeLanguageAndCurrencyFunction(AssetsViewModel portfolioViewModel, String newLanguageKey, Asset newCurrencyUnitAsset) {
        this.viewModel = portfolioViewModel;
        this.newLanguageKey = newLanguageKey;
        this.newCurrencyUnitAsset = newCurrencyUnitAsset;
    }

    @Override
    public final Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        io.reactivex.Completable changeLanguage = this.viewModel.configurationUseCase.repository.dataSource.setLanguage(this.newLanguageKey);
        io.reactivex.Completable changeCurrencyUnit = this.viewModel.configurationUseCase.repository.dataSource.setCurrencyUnit(this.newCurrencyUnitAsset);
        return changeLanguage.andThen(changeCurrencyUnit.andThen(io.reactivex.Flowable.just(baseResponse)));
    }
}
