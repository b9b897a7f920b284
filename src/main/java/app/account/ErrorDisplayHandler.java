package app.account;

public final class ErrorDisplayHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ErrorDisplayHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        // Prints the stack trace, then posts the throwable on errorEvent for observers to handle.
        th.printStackTrace();
        assetsViewModel.errorEvent.setValue(th);
    }
}
