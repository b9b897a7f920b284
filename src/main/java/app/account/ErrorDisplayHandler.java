package app.account;

public final class ErrorDisplayHandler implements j.c.y.c {
    public final AssetsViewModel viewModel;

    public ErrorDisplayHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void e(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        // Prints the stack trace, then posts the throwable on errorEvent for observers to handle.
        th.printStackTrace();
        assetsViewModel.errorEvent.i(th);
    }
}
