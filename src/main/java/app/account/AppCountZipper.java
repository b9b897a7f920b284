package app.account;

public final class AppCountZipper implements io.reactivex.functions.Function<Long, io.reactivex.Flowable<kotlin.Triple<Long, Boolean, Boolean>>> {
    public final AssetsViewModel viewModel;

    public AppCountZipper(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.d
    public final io.reactivex.Flowable<kotlin.Triple<Long, Boolean, Boolean>> apply(Long obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Long l2 = (Long) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l2, "appCount");
        // Passes config, settings and the app count to AppStatusCombiner, which builds the value
        // emitted here.
        return io.reactivex.Flowable.zip(assetsViewModel.configurationUseCase.repository.dataSource.getConfig(), assetsViewModel.configurationUseCase.repository.dataSource.getSettings(), new AppStatusCombiner(l2));
    }
}
