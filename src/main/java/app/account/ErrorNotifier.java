package app.account;

public final class ErrorNotifier implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ErrorNotifier(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        // Prints the stack trace, then posts the throwable unchanged on errorEvent so observers
        // can react.
        th.printStackTrace();
        assetsViewModel.errorEvent.setValue(th);
    }
}
