package app.account;

public final class LoadingFinishedAction implements j.c.y.a {
    public final AssetsViewModel viewModel;

    public LoadingFinishedAction(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.a
    public final void run() {
        AssetsViewModel assetsViewModel = this.viewModel;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        // Posts false to dialogShownEvent when run, marking the dialog as no longer shown.
        assetsViewModel.dialogShownEvent.i(Boolean.FALSE);
    }
}
