package app.account;

public final class ErrorLogger implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ErrorLogger(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        // Prints the stack trace first, then hands the same throwable to errorEvent for observers
        // to show.
        th.printStackTrace();
        assetsViewModel.errorEvent.setValue(th);
    }
}
