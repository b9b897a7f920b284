/*
 * Prints the error's stack trace and then posts the same throwable to viewModel.errorEvent for its
 * observers.
 */
package app.account;

public final class ErrorDisplayHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ErrorDisplayHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        viewModel.errorEvent.setValue(throwable);
    }
}
