/*
 * Maps each language string to a new Flowable. It resolves a subscription id from local storage
 * and the incoming string, and stores it in a fresh Ref.ObjectRef. It then hands that reference
 * and the view model to an AuthTokenEmitter as the Flowable's source.
 */
package app.account;

import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LanguageFlowCreator implements Function {
    public final SubscriptionViewModel viewModel;

    public LanguageFlowCreator(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        Ref.ObjectRef subsId = new Ref.ObjectRef();
        subsId.element = app.util.AppUtilsKt.resolveSubscriptionId(viewModel.localStorage, str);
        AuthTokenEmitter source = new AuthTokenEmitter(viewModel, subsId);
        // LATEST keeps only the newest undelivered item when the subscriber falls behind.
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        FlowableCreate flowable = new FlowableCreate<>(source, strategy);
        Intrinsics.checkNotNullExpressionValue(flowable, "create({ emitter ->\n    …kpressureStrategy.LATEST)");
        return flowable;
    }
}
