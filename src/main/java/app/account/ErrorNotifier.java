/*
 * Error consumer: writes the stack trace to standard error, then sets the throwable as
 * viewModel.errorEvent's value.
 */
package app.account;

public final class ErrorNotifier implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ErrorNotifier(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        viewModel.errorEvent.setValue(throwable);
    }
}
