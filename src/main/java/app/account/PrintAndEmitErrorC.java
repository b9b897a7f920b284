package app.account;

/**
 * Prints the stack trace and hands the throwable unchanged to errorEvent, with no crash report.
 */
public final class PrintAndEmitErrorC implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public PrintAndEmitErrorC(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.i(throwable);
    }
}
