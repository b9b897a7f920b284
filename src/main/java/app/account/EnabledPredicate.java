package app.account;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class EnabledPredicate implements Predicate {
    public final AssetsViewModel viewModel;

    public EnabledPredicate(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override
    public final boolean test(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Long tick = (Long) obj;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(tick, "it");
        Boolean value = assetsViewModel.emptyStateLive.getValue();
        return value == null ? false : value.booleanValue();
    }
}
