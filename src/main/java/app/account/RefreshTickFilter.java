package app.account;

public final class RefreshTickFilter implements j.c.y.e_2 {
    public final AssetsViewModel viewModel;

    public RefreshTickFilter(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.e_2
    public final boolean a(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Long l2 = (Long) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        l.o.b.k_2.g(l2, "it");
        // Lets a tick through only while loadingTotalLive holds true; an unset value counts as
        // false and drops the tick.
        Boolean d2 = assetsViewModel.loadingTotalLive.d();
        if (d2 == null) {
            return false;
        }
        return d2.booleanValue();
    }
}
