/*
 * Maps each app count to a Flowable that zips the reviewed and shared streams from the
 * configuration data source into a Triple. Flowable.zip emits only once both streams have produced
 * an item, so output runs at the pace of the slower stream and ends when either one ends.
 */
package app.account;

public final class AppCountZipper implements io.reactivex.functions.Function<Long, io.reactivex.Flowable<kotlin.Triple<Long, Boolean, Boolean>>> {
    public final AssetsViewModel viewModel;

    public AppCountZipper(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Function
    public final io.reactivex.Flowable<kotlin.Triple<Long, Boolean, Boolean>> apply(Long obj) {
        Long appCount = (Long) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCount, "appCount");
        // Passes config, settings and the app count to AppStatusCombiner, which builds the value
        // emitted here.
        return io.reactivex.Flowable.zip(viewModel.configurationUseCase.repository.dataSource.observeReviewed(), viewModel.configurationUseCase.repository.dataSource.observeShared(), new AppStatusCombiner(appCount));
    }
}
