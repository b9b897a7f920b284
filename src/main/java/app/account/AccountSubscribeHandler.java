/*
 * Copies an account subscription response into the view model's AppPreferences field and then
 * calls postSubscriptionEnd(). Language, currency, ordering, portfolio refresh seconds and
 * category refresh seconds are written only when present, so missing values leave earlier settings
 * in place. Premium status is written only for a non-empty subscription string. Role, the ads
 * flag, both device flags, portfolios, portfolio limit and expiry are always written, with
 * defaults filling in missing values. A null result skips everything, including
 * postSubscriptionEnd().
 */
package app.account;

import app.prefs.AppPreferences;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.accountsubscribe.AccountConfig;
import com.talmelor.android.domain.model.accountsubscribe.AccountPref;
import com.talmelor.android.domain.model.accountsubscribe.AccountPrefOrder;
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribe;
import com.talmelor.android.domain.model.common.Asset;
import com.talmelor.android.domain.model.common.Portfolio;

import java.util.List;
import java.util.Map;

public final class AccountSubscribeHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public AccountSubscribeHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Integer portfolioLimit;
        BaseResponse baseResponse = (BaseResponse) obj;
        AccountSubscribe accountSubscribe = (AccountSubscribe) baseResponse.getResult();
        if (accountSubscribe != null) {
            // getPreferences() is read again for each of the three preference blocks, and each
            // block skips on its own null, leaving the previously stored value unchanged.
            AccountPref preferences = accountSubscribe.getPreferences();
            if (preferences != null) {
                String lang = preferences.getLang();
                if (lang != null) {
                    viewModel.talmelorConfig.setLanguage(lang);
                }
            }
            AccountPref preferences2 = accountSubscribe.getPreferences();
            if (preferences2 != null) {
                Asset currency = preferences2.getCurrency();
                if (currency != null) {
                    viewModel.talmelorConfig.setCurrency(currency);
                }
            }
            AccountPref preferences3 = accountSubscribe.getPreferences();
            if (preferences3 != null) {
                AccountPrefOrder orderBy = preferences3.getOrderBy();
                if (orderBy != null) {
                    // Both orderings come from the same AccountPrefOrder and are passed on without
                    // their own null checks.
                    viewModel.talmelorConfig.setPortfolioOrder(orderBy.getPortfolio());
                    viewModel.talmelorConfig.setPnlOrder(orderBy.getPnl());
                }
            }
            AccountConfig config5 = accountSubscribe.getConfig();
            if (config5 != null) {
                Number portfolioRefreshSeconds = config5.getPortfolioRefreshSeconds();
                if (portfolioRefreshSeconds != null) {
                    // longValue() drops any fraction, so a Double of 30.9 is stored as 30.
                    long longValue = portfolioRefreshSeconds.longValue();
                    AppPreferences appPreferences = viewModel.talmelorConfig;
                    appPreferences.localStorage.put("_PORTFOLIO_REFRESH_SEC", Long.valueOf(longValue), true);
                }
            }
            AccountConfig config6 = accountSubscribe.getConfig();
            if (config6 != null) {
                Map<String, Long> categoryRefreshSeconds = config6.getCategoryRefreshSeconds();
                if (categoryRefreshSeconds != null) {
                    viewModel.talmelorConfig.setCategoryRefreshSeconds(categoryRefreshSeconds);
                }
            }
            String subscription = accountSubscribe.getSubscription();
            // The XOR with true negates the emptiness test, so premium is set only for a non-empty
            // value. The comparison ignores case: "Premium" gives true and "basic" gives false,
            // while null or "" leaves the stored flag untouched.
            if ((subscription == null || subscription.length() == 0) ^ true) {
                viewModel.talmelorConfig.setUserPremium(kotlin.text.StringsKt.equals(subscription, "premium", true));
            }
            AppPreferences appPreferences1 = viewModel.talmelorConfig;
            String role = accountSubscribe.getRole();
            // A missing role is stored as an empty string rather than left at its earlier value.
            if (role == null) {
                role = "";
            }
            appPreferences1.setRole(role);
            AppPreferences appPreferences2 = viewModel.talmelorConfig;
            Boolean adsEnabled = accountSubscribe.getAdsEnabled();
            // A missing ads flag is stored as false.
            boolean booleanValue = adsEnabled == null ? false : adsEnabled.booleanValue();
            appPreferences2.localStorage.put("_ADS_ENABLED", Boolean.valueOf(booleanValue), true);
            AppPreferences appPreferences3 = viewModel.talmelorConfig;
            Boolean hasMultipleDevices = accountSubscribe.getHasMultipleDevices();
            appPreferences3.setHasMultipleDevices(hasMultipleDevices == null ? false : hasMultipleDevices.booleanValue());
            AppPreferences appPreferences4 = viewModel.talmelorConfig;
            Boolean canAddNewDevice = accountSubscribe.getCanAddNewDevice();
            // A missing value defaults to true here, the opposite of the hasMultipleDevices
            // default just above.
            appPreferences4.setCanAddNewDevice(canAddNewDevice == null ? true : canAddNewDevice.booleanValue());
            AppPreferences appPreferences5 = viewModel.talmelorConfig;
            List<Portfolio> portfolios = accountSubscribe.getPortfolios();
            // A missing portfolio list still overwrites the stored one, with kotlin.collections.CollectionsKt.emptyList().
            appPreferences5.setPortfolios(portfolios == null ? kotlin.collections.CollectionsKt.emptyList() : portfolios);
            AppPreferences appPreferences6 = viewModel.talmelorConfig;
            AccountConfig config7 = accountSubscribe.getConfig();
            // Falls back to 5 when either the config or its portfolioLimit is null; a limit of 10
            // stores 10, and a response with no config stores 5.
            appPreferences6.localStorage.put("_PORTFOLIO_LIMIT", Integer.valueOf((config7 == null || (portfolioLimit = config7.getPortfolioLimit()) == null) ? 5 : portfolioLimit.intValue()), true);
            // getExpiresAt() goes to setExpiresAt as it is, null included.
            viewModel.talmelorConfig.setExpiresAt(accountSubscribe.getExpiresAt());
            // Runs last, after every setting above has been written, so anything it reads from the
            // preferences already holds this response's values.
            viewModel.postSubscriptionEnd();
        }
    }
}
