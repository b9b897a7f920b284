/*
 * Applies an account subscription response to the shared config, then ends the subscription flow.
 * It signals opening assets and closing, and restarts asset data and profit-loss polling. These
 * follow-up steps run even when the response has no result.
 */
package app.account;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribe;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubscriptionConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public SubscriptionConsumer(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        AccountSubscribe accountSubscribe = (AccountSubscribe) baseResponse.getResult();
        String subscription = accountSubscribe == null ? null : accountSubscribe.getSubscription();
        // An empty subscription string is treated like null, leaving the premium flag unchanged.
        // Otherwise premium matches case-insensitively, so PREMIUM sets it true and basic sets it
        // false.
        if ((subscription == null || subscription.length() == 0) != false) {
            subscription = null;
        }
        if (subscription != null) {
            viewModel.talmelorConfig.setUserPremium(StringsKt.equals(subscription, "premium", true));
        }
        // expiresAt is copied whenever a result exists, even if the subscription string was empty.
        if (accountSubscribe != null) {
            viewModel.talmelorConfig.setExpiresAt(accountSubscribe.getExpiresAt());
        }
        viewModel.postSubscriptionEnd();
        viewModel.openAssetEvent.setValue(Boolean.TRUE);
        viewModel.closeEvent.setValue(Boolean.TRUE);
        viewModel.startAssetDataPolling();
        viewModel.startProfitLossPolling();
    }
}
