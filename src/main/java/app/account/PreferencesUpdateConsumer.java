/*
 * Applies a preferences update response. When the response carries a result, it saves the new
 * language, currency, portfolio sort and profit-loss sort, then restarts asset data and
 * profit-loss polling. Afterwards it fires view-model events depending on which of languageKey,
 * unitAsset and orderPref were supplied. This happens whether or not the result was present.
 */
package app.account;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.accountsubscribe.AccountPrefOrder;
import com.talmelor.android.domain.model.common.Asset;
import com.talmelor.android.domain.model.preferences.UpdatedPreferences;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesUpdateConsumer implements Consumer {
    public final String languageKey;
    public final Asset newCurrencyUnitAsset;
    public final String newLanguageKey;
    public final AccountPrefOrder newOrderPref;
    public final AccountPrefOrder orderPref;
    public final Asset unitAsset;
    public final AssetsViewModel viewModel;

    /**
     * Argument order differs from field order: viewModel comes second, and the last three
     * arguments are the values saved on success.
     */
    public PreferencesUpdateConsumer(String languageKey, AssetsViewModel viewModel, Asset unitAsset, AccountPrefOrder orderPref, String str2, Asset asset2, AccountPrefOrder accountPrefOrder2) {
        this.languageKey = languageKey;
        this.viewModel = viewModel;
        this.unitAsset = unitAsset;
        this.orderPref = orderPref;
        this.newLanguageKey = str2;
        this.newCurrencyUnitAsset = asset2;
        this.newOrderPref = accountPrefOrder2;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = Boolean.TRUE;
        String str2 = this.newLanguageKey;
        Asset asset2 = this.newCurrencyUnitAsset;
        AccountPrefOrder accountPrefOrder2 = this.newOrderPref;
        BaseResponse baseResponse = (BaseResponse) obj;
        // The three new-value fields must be non-null. A null one throws here before anything is
        // saved, even when the response has no result.
        Intrinsics.checkNotNullParameter(str2, "$newLanguageKey");
        Intrinsics.checkNotNullParameter(asset2, "$newCurrencyUnitAsset");
        Intrinsics.checkNotNullParameter(accountPrefOrder2, "$newOrderPref");
        // A null result skips the saves and polling, but the events below still fire.
        if (((UpdatedPreferences) baseResponse.getResult()) != null) {
            viewModel.preferences.setLanguage(str2);
            viewModel.preferences.setSelectedCurrency(asset2);
            viewModel.preferences.setPortfolioSorting(accountPrefOrder2.getPortfolio());
            viewModel.preferences.setProfitLossSorting(accountPrefOrder2.getPnl());
            viewModel.startAssetDataPolling();
            viewModel.startProfitLossPolling();
        }
        // Each event fires with true only when its matching field is non-null. For example, an
        // orderPref with a portfolio order but no pnl sets navigateEvent and leaves dialogEvent
        // untouched.
        if (languageKey != null) {
            viewModel.savingEvent.setValue(bool);
        }
        if (unitAsset != null) {
            viewModel.refreshEvent.setValue(bool);
        }
        if (orderPref != null) {
            if (orderPref.getPortfolio() != null) {
                viewModel.navigateEvent.setValue(bool);
            }
            if (orderPref.getPnl() != null) {
                viewModel.dialogEvent.setValue(bool);
            }
        }
    }
}
