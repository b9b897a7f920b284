package app.account;

public final class LoadingFinishedAction implements io.reactivex.functions.Action {
    public final AssetsViewModel viewModel;

    public LoadingFinishedAction(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.a
    public final void run() {
        AssetsViewModel assetsViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        // Posts false to dialogShownEvent when run, marking the dialog as no longer shown.
        assetsViewModel.dialogShownEvent.setValue(Boolean.FALSE);
    }
}
