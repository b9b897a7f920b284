/*
 * Handles errors like the other print-and-emit consumers: the stack trace is printed first, then
 * errorEvent receives the throwable unchanged.
 */
package app.account;

public final class PrintAndEmitErrorD implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public PrintAndEmitErrorD(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.setValue(throwable);
    }
}
