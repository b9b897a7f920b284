/*
 * Turns the device id, subscription id and language from LanguageAssetZipper into an account
 * subscribe request. Before sending, it stores both subscription ids and clears the role, which
 * AccountSubscribeMapper writes again from the response.
 */
package app.account;

import android.os.Build;

import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribeRequest;
import app.di.provider.AccountSubscribeUseCase;

import kotlin.Triple;

public final class SubscribeRequestFunction implements io.reactivex.functions.Function {
    public final String $clientSubscriptionId;
    public final SubscriptionViewModel viewModel;

    public SubscribeRequestFunction(SubscriptionViewModel subscriptionViewModel, String clientSubscriptionId) {
        this.viewModel = subscriptionViewModel;
        this.$clientSubscriptionId = clientSubscriptionId;
    }

    @Override
    public final Object apply(Object obj) {
        Triple triple = (Triple) obj;
        String deviceId = (String) triple.getFirst();
        String subscriptionId = (String) triple.getSecond();
        String language = (String) triple.getThird();
        this.viewModel.talmelorConfig.storage.put("_SUBSCRIPTION_ID", subscriptionId, true);
        this.viewModel.talmelorConfig.storage.put("_CLIENT_SUBS_ID", this.$clientSubscriptionId, true);
        this.viewModel.talmelorConfig.setRole("");
        AccountSubscribeUseCase accountSubscribeUseCase = this.viewModel.accountSubscribeUseCase;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        // The request carries the platform name, the device brand and model from Build, and a
        // fixed numeric value. The returned stream is whatever subscribeAccount gives.
        return accountSubscribeUseCase.subscribeAccount(new AccountSubscribeRequest(deviceId, subscriptionId, "ANDROID", brand, model, language, this.$clientSubscriptionId, 20220501L));
    }
}
