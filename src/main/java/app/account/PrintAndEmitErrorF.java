/*
 * Handles stream errors without crash reporting: prints the stack trace and stores the throwable
 * as the view model's errorEvent value.
 */
package app.account;

public final class PrintAndEmitErrorF implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public PrintAndEmitErrorF(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.setValue(throwable);
    }
}
