package app.account;

/**
 * Prints the stack trace and forwards the same throwable to errorEvent, with no crash report.
 */
public final class PrintAndEmitErrorB implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public PrintAndEmitErrorB(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.i(throwable);
    }
}
