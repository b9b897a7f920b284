package app.account;

public final class AppCountZipper implements j.c.y.d {
    public final AssetsViewModel viewModel;

    public AppCountZipper(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.d
    public final Object b(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Long l2 = (Long) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        l.o.b.k_2.g(l2, "appCount");
        // Passes config, settings and the app count to AppCountSelector, which builds the value
        // emitted here.
        return j.c.g_2.r(assetsViewModel.configurationUseCase.repository.dataSource.getConfig(), assetsViewModel.configurationUseCase.repository.dataSource.getSettings(), new AppCountSelector(l2));
    }
}
