/*
 * Error consumer that logs the throwable's stack trace and hands the throwable to the view model's
 * errorEvent, with no crash reporting.
 */
package app.account;

public final class PrintAndEmitErrorC implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public PrintAndEmitErrorC(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.setValue(throwable);
    }
}
