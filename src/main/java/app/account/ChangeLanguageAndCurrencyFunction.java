package app.account;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.Asset;

/**
 * After a response arrives, saves the new language and currency unit, then yields that same
 * response.
 */
public final class ChangeLanguageAndCurrencyFunction implements j.c.y.d {
    public final Asset $newCurrencyUnitAsset;
    public final String $newLanguageKey;
    public final PortfolioViewModel viewModel;

    public ChangeLanguageAndCurrencyFunction(PortfolioViewModel portfolioViewModel, String newLanguageKey, Asset newCurrencyUnitAsset) {
        this.viewModel = portfolioViewModel;
        this.$newLanguageKey = newLanguageKey;
        this.$newCurrencyUnitAsset = newCurrencyUnitAsset;
    }

    @Override
    public final Object b(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        // Both saves are requested for every response. The response content is never inspected; it
        // is only wrapped for the result.
        j.c.b changeLanguage = this.viewModel.configurationUseCase.repository.dataSource.saveLanguage(this.$newLanguageKey);
        j.c.b changeCurrencyUnit = this.viewModel.configurationUseCase.repository.dataSource.saveCurrencyUnit(this.$newCurrencyUnitAsset);
        return changeLanguage.d(changeCurrencyUnit.d(new j.c.z.e.b.u<>(baseResponse)));
    }
}
