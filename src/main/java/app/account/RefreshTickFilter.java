package app.account;

public final class RefreshTickFilter implements io.reactivex.functions.Predicate {
    public final AssetsViewModel viewModel;

    public RefreshTickFilter(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // j.c.y.e_2
    public final boolean test(Object obj) {
        Long l2 = (Long) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l2, "it");
        // Lets a tick through only while loadingTotalLive holds true; an unset value counts as
        // false and drops the tick.
        Boolean d2 = viewModel.loadingTotalLive.getValue();
        if (d2 == null) {
            return false;
        }
        return d2.booleanValue();
    }
}
