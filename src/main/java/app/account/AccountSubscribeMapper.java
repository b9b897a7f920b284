/*
 * Copies the account subscribe response into the AppPreferences held by the SubscriptionViewModel,
 * as a mapping step of an Rx chain. Fields that come back null in preferences or config leave the
 * stored value unchanged. Role, the ad, device and portfolio flags, the portfolio list, the
 * portfolio limit and the expiry are written on every response, with defaults standing in for
 * nulls. The step returns Unit, so downstream sees only that the write finished.
 */
package app.account;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.accountsubscribe.AccountConfig;
import com.talmelor.android.domain.model.accountsubscribe.AccountPref;
import com.talmelor.android.domain.model.accountsubscribe.AccountPrefOrder;
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribe;
import com.talmelor.android.domain.model.common.Asset;
import app.prefs.AppPreferences;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class AccountSubscribeMapper implements io.reactivex.functions.Function {
    public final SubscriptionViewModel viewModel;

    public AccountSubscribeMapper(SubscriptionViewModel subscriptionViewModel) {
        this.viewModel = subscriptionViewModel;
    }

    /**
     * Returns Unit even when the response has no result, in which case nothing is written.
     */
    @Override
    public final Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        AppPreferences talmelorConfig = this.viewModel.talmelorConfig;
        AccountSubscribe accountSubscribe = (AccountSubscribe) baseResponse.getResult();
        if (accountSubscribe != null) {
            // Each of the three preference reads checks for null on its own, so a missing language
            // does not stop the currency or sort order from being saved.
            AccountPref preferences = accountSubscribe.getPreferences();
            if (preferences != null) {
                String lang = preferences.getLang();
                if (lang != null) {
                    talmelorConfig.setLanguage(lang);
                }
            }
            AccountPref preferences2 = accountSubscribe.getPreferences();
            if (preferences2 != null) {
                Asset currency = preferences2.getCurrency();
                if (currency != null) {
                    talmelorConfig.setSelectedCurrency(currency);
                }
            }
            AccountPref preferences3 = accountSubscribe.getPreferences();
            if (preferences3 != null) {
                AccountPrefOrder orderBy = preferences3.getOrderBy();
                if (orderBy != null) {
                    talmelorConfig.setPortfolioSorting(orderBy.getPortfolio());
                    talmelorConfig.setProfitLossSorting(orderBy.getPnl());
                }
            }
            AccountConfig config = accountSubscribe.getConfig();
            if (config != null) {
                // Number.longValue truncates, so a fractional refresh value such as 2.9 is stored
                // as 2.
                Number portfolioRefreshSeconds = config.getPortfolioRefreshSeconds();
                if (portfolioRefreshSeconds != null) {
                    talmelorConfig.storage.put("_PORTFOLIO_REFRESH_SEC", Long.valueOf(portfolioRefreshSeconds.longValue()), true);
                }
            }
            AccountConfig config2 = accountSubscribe.getConfig();
            if (config2 != null) {
                Map<String, Long> categoryRefreshSeconds = config2.getCategoryRefreshSeconds();
                if (categoryRefreshSeconds != null) {
                    talmelorConfig.setCategoryRefreshSeconds(categoryRefreshSeconds);
                }
            }
            String subscription = accountSubscribe.getSubscription();
            if (subscription != null) {
                // An empty subscription string keeps the old premium flag. Any other value sets it
                // by a case-insensitive match, so "Premium" gives true and "free" gives false.
                if (subscription.length() != 0) {
                    talmelorConfig.setUserPremium(kotlin.text.StringsKt.equals(subscription, "premium", true));
                }
            }
            String role = accountSubscribe.getRole();
            // Unlike language, role is written on every response: a null role clears it to the
            // empty string.
            if (role == null) {
                role = "";
            }
            talmelorConfig.setRole(role);
            Boolean adsEnabled = accountSubscribe.getAdsEnabled();
            // Missing flags default to ads off and no multiple devices, while adding a device is
            // allowed.
            talmelorConfig.storage.put("_ADS_ENABLED", Boolean.valueOf(adsEnabled != null ? adsEnabled.booleanValue() : false), true);
            Boolean hasMultipleDevices = accountSubscribe.getHasMultipleDevices();
            talmelorConfig.setHasMultipleDevice(hasMultipleDevices != null ? hasMultipleDevices.booleanValue() : false);
            Boolean canAddNewDevice = accountSubscribe.getCanAddNewDevice();
            talmelorConfig.setCanAddNewDevice(canAddNewDevice != null ? canAddNewDevice.booleanValue() : true);
            List portfolios = accountSubscribe.getPortfolios();
            if (portfolios == null) {
                portfolios = EmptyList.INSTANCE;
            }
            talmelorConfig.setPortfolios(portfolios);
            AccountConfig config3 = accountSubscribe.getConfig();
            // The portfolio limit falls back to 5 when config or its limit is null; a configured
            // 10 is stored as 10.
            int portfolioLimit = 5;
            if (config3 != null) {
                Integer configuredLimit = config3.getPortfolioLimit();
                if (configuredLimit != null) {
                    portfolioLimit = configuredLimit.intValue();
                }
            }
            talmelorConfig.storage.put("_PORTFOLIO_LIMIT", Integer.valueOf(portfolioLimit), true);
            // Passed on without a null check, unlike the fields above.
            talmelorConfig.setExpiresAt(accountSubscribe.getExpiresAt());
        }
        return Unit.INSTANCE;
    }
}
