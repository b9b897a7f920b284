package app.account;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribe;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubscriptionConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public SubscriptionConsumer(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        AccountSubscribe accountSubscribe = (AccountSubscribe) baseResponse.getResult();
        String subscription = accountSubscribe == null ? null : accountSubscribe.getSubscription();
        if ((subscription == null || subscription.length() == 0) != false) {
            subscription = null;
        }
        if (subscription != null) {
            assetsViewModel.talmelorConfig.setUserPremium(StringsKt.equals(subscription, "premium", true));
        }
        if (accountSubscribe != null) {
            assetsViewModel.talmelorConfig.setExpiresAt(accountSubscribe.getExpiresAt());
        }
        assetsViewModel.postSubscriptionEnd();
        assetsViewModel.openAssetEvent.setValue(Boolean.TRUE);
        assetsViewModel.closeEvent.setValue(Boolean.TRUE);
        assetsViewModel.startAssetDataPolling();
        assetsViewModel.startProfitLossPolling();
    }
}
