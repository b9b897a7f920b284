package app.account;

public final class ErrorNotifier implements j.c.y.c {
    public final AssetsViewModel viewModel;

    public ErrorNotifier(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void e(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        // Prints the stack trace, then posts the throwable unchanged on errorEvent so observers
        // can react.
        th.printStackTrace();
        assetsViewModel.errorEvent.i(th);
    }
}
