package app.account;

/**
 * Prints the stack trace and passes the unchanged throwable to errorEvent, with no crash report.
 */
public final class PrintAndEmitErrorF implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public PrintAndEmitErrorF(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.i(throwable);
    }
}
