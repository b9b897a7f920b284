/*
 * Combines the stored language and selected currency asset into the Triple that
 * SubscribeRequestFunction reads as device id, subscription id and language, saving both values to
 * AppPreferences first.
 */
package app.account;

import com.talmelor.android.domain.model.common.Asset;
import app.util.AppUtilsKt;
import app.prefs.AppPreferences;

import kotlin.Triple;

public final class LanguageAssetZipper implements io.reactivex.functions.BiFunction {
    public final String $deviceID;
    public final String $subscriptionID;
    public final SubscriptionViewModel viewModel;

    public LanguageAssetZipper(SubscriptionViewModel subscriptionViewModel, String deviceID, String subscriptionID) {
        this.viewModel = subscriptionViewModel;
        this.$deviceID = deviceID;
        this.$subscriptionID = subscriptionID;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        String language = (String) obj;
        Asset asset = (Asset) obj2;
        AppPreferences talmelorConfig = this.viewModel.talmelorConfig;
        // An empty language falls back to the application's language code in upper case, so a code
        // like "en" becomes "EN".
        if (language.length() == 0) {
            language = AppUtilsKt.getLanguageCode(this.viewModel.application).toUpperCase();
        }
        talmelorConfig.setLanguage(language);
        this.viewModel.talmelorConfig.setSelectedCurrency(asset);
        // The language is read back from the preferences rather than taken from the local value.
        return new Triple<>(this.$deviceID, this.$subscriptionID, this.viewModel.talmelorConfig.getLanguage());
    }
}
