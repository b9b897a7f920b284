package app.account;

public final class StackTraceErrorHandler implements j.c.y.c {
    public final AssetsViewModel viewModel;

    public StackTraceErrorHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void e(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        // Prints the stack trace, then forwards the throwable to errorEvent so observers can
        // display it.
        th.printStackTrace();
        assetsViewModel.errorEvent.i(th);
    }
}
