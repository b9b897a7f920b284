package app.account;

public final class ActiveFilter implements io.reactivex.functions.Predicate {
    public final AssetsViewModel viewModel;

    public ActiveFilter(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // j.c.y.e_2
    public final boolean test(Object obj) {
        Long l2 = (Long) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l2, "it");
        // Passes a tick only while assetsLoadingLive is true; when it has no value yet, the tick
        // is dropped.
        Boolean d2 = viewModel.assetsLoadingLive.getValue();
        if (d2 == null) {
            return false;
        }
        return d2.booleanValue();
    }
}
