package app.account;

public final class StackTraceErrorHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public StackTraceErrorHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        // Prints the stack trace, then forwards the throwable to errorEvent so observers can
        // display it.
        th.printStackTrace();
        assetsViewModel.errorEvent.setValue(th);
    }
}
