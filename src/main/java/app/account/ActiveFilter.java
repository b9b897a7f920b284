package app.account;

public final class ActiveFilter implements j.c.y.e_2 {
    public final AssetsViewModel viewModel;

    public ActiveFilter(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.e_2
    public final boolean a(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Long l2 = (Long) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        l.o.b.k_2.g(l2, "it");
        // Passes a tick only while assetsLoadingLive is true; when it has no value yet, the tick
        // is dropped.
        Boolean d2 = assetsViewModel.assetsLoadingLive.d();
        if (d2 == null) {
            return false;
        }
        return d2.booleanValue();
    }
}
