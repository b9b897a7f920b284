package app.account;

public final class ErrorLogger implements j.c.y.c {
    public final AssetsViewModel viewModel;

    public ErrorLogger(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void e(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        // Prints the stack trace first, then hands the same throwable to errorEvent for observers
        // to show.
        th.printStackTrace();
        assetsViewModel.errorEvent.i(th);
    }
}
