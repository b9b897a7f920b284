/*
 * Takes a Throwable from an Rx error callback, prints its stack trace, and publishes it through
 * errorEvent on the AssetsViewModel.
 */
package app.account;

public final class PrintAndEmitErrorE implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public PrintAndEmitErrorE(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.setValue(throwable);
    }
}
