/*
 * Ignores its input and pairs the stored app open counter with remote config values, combining
 * each pair in UpdateTypeResolver. Flowable.zip emits only when both sources have a new item,
 * matched in order. Under backpressure, the remote config source keeps just its latest item.
 */
package app.account;

import java.util.Objects;
import app.billing.events.RemoteConfigSubscriber;

public final class AppOpenCountFunction implements io.reactivex.functions.Function {
    public final SubscriptionViewModel viewModel;

    public AppOpenCountFunction(SubscriptionViewModel subscriptionViewModel) {
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        io.reactivex.Flowable appOpenCount = this.viewModel.configurationUseCase.repository.dataSource.observeCounter("KEY_APP_OPEN_COUNT");
        io.reactivex.Flowable remoteConfigFlowable = io.reactivex.Flowable.create(new RemoteConfigSubscriber(this.viewModel.remoteConfig), io.reactivex.BackpressureStrategy.LATEST);
        UpdateTypeResolver resolver = new UpdateTypeResolver(this.viewModel);
        Objects.requireNonNull(appOpenCount);
        return io.reactivex.Flowable.zip(appOpenCount, remoteConfigFlowable, resolver);
    }
}
