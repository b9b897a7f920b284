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

    public PreferencesUpdateConsumer(String str, AssetsViewModel assetsViewModel, Asset asset, AccountPrefOrder accountPrefOrder, String str2, Asset asset2, AccountPrefOrder accountPrefOrder2) {
        this.languageKey = str;
        this.viewModel = assetsViewModel;
        this.unitAsset = asset;
        this.orderPref = accountPrefOrder;
        this.newLanguageKey = str2;
        this.newCurrencyUnitAsset = asset2;
        this.newOrderPref = accountPrefOrder2;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = Boolean.TRUE;
        String str = this.languageKey;
        AssetsViewModel assetsViewModel = this.viewModel;
        Asset asset = this.unitAsset;
        AccountPrefOrder accountPrefOrder = this.orderPref;
        String str2 = this.newLanguageKey;
        Asset asset2 = this.newCurrencyUnitAsset;
        AccountPrefOrder accountPrefOrder2 = this.newOrderPref;
        BaseResponse baseResponse = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(str2, "$newLanguageKey");
        Intrinsics.checkNotNullParameter(asset2, "$newCurrencyUnitAsset");
        Intrinsics.checkNotNullParameter(accountPrefOrder2, "$newOrderPref");
        if (((UpdatedPreferences) baseResponse.getResult()) != null) {
            assetsViewModel.preferences.setLanguage(str2);
            assetsViewModel.preferences.setSelectedCurrency(asset2);
            assetsViewModel.preferences.setPortfolioSorting(accountPrefOrder2.getPortfolio());
            assetsViewModel.preferences.setProfitLossSorting(accountPrefOrder2.getPnl());
            assetsViewModel.startAssetDataPolling();
            assetsViewModel.startProfitLossPolling();
        }
        if (str != null) {
            assetsViewModel.savingEvent.setValue(bool);
        }
        if (asset != null) {
            assetsViewModel.refreshEvent.setValue(bool);
        }
        if (accountPrefOrder != null) {
            if (accountPrefOrder.getPortfolio() != null) {
                assetsViewModel.navigateEvent.setValue(bool);
            }
            if (accountPrefOrder.getPnl() != null) {
                assetsViewModel.dialogEvent.setValue(bool);
            }
        }
    }
}
