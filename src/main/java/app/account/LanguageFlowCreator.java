package app.account;

import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LanguageFlowCreator implements Function {
    public final SubscriptionViewModel viewModel;

    public LanguageFlowCreator(SubscriptionViewModel subscriptionViewModel) {
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(subscriptionViewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        Ref.ObjectRef subsId = new Ref.ObjectRef();
        subsId.element = app.util.AppUtilsKt.resolveSubscriptionId(subscriptionViewModel.localStorage, str);
        AuthTokenEmitter source = new AuthTokenEmitter(subscriptionViewModel, subsId);
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        FlowableCreate flowable = new FlowableCreate<>(source, strategy);
        Intrinsics.checkNotNullExpressionValue(flowable, "create({ emitter ->\n    …kpressureStrategy.LATEST)");
        return flowable;
    }
}
