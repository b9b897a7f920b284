package app.account;

public final class StackTraceErrorHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public StackTraceErrorHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Prints the stack trace, then forwards the throwable to errorEvent so observers can
        // display it.
        throwable.printStackTrace();
        viewModel.errorEvent.setValue(throwable);
    }
}
