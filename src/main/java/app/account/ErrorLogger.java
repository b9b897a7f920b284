/*
 * On error, prints the stack trace and hands the throwable to viewModel.errorEvent, in that order.
 */
package app.account;

public final class ErrorLogger implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ErrorLogger(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        viewModel.errorEvent.setValue(throwable);
    }
}
