package app.account;

import java.util.Objects;
import app.billing.events.RemoteConfigSubscriber;

/**
 * Ignores its input and builds the update decision from the stored app-open counter and remote
 * config.
 */
public final class AppOpenCountFunction implements j.c.y.d {
    public final SubscriptionViewModel viewModel;

    public AppOpenCountFunction(SubscriptionViewModel subscriptionViewModel) {
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object b(Object obj) {
        j.c.g_2 appOpenCount = this.viewModel.configurationUseCase.repository.dataSource.getCounterValue("KEY_APP_OPEN_COUNT");
        j.c.z.e.b.d remoteConfigFlowable = new j.c.z.e.b.d<>(new RemoteConfigSubscriber(this.viewModel.remoteConfig), j.c.a.LATEST);
        UpdateTypeResolver resolver = new UpdateTypeResolver(this.viewModel);
        // Throws NullPointerException before combining if the counter source is null.
        Objects.requireNonNull(appOpenCount);
        return j.c.g_2.r(appOpenCount, remoteConfigFlowable, resolver);
    }
}
