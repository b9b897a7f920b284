/*
 * Rx predicate that passes a tick only while assetsLoadingLive holds true; a null or false value
 * drops it, and the tick itself is used for nothing beyond its null check.
 */
package app.account;

public final class ActiveFilter implements io.reactivex.functions.Predicate {
    public final AssetsViewModel viewModel;

    public ActiveFilter(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        Long tick = (Long) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tick, "it");
        Boolean assetsLoading = viewModel.assetsLoadingLive.getValue();
        if (assetsLoading == null) {
            return false;
        }
        return assetsLoading.booleanValue();
    }
}
