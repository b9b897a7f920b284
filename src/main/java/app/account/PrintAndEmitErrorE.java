package app.account;

/**
 * Prints the stack trace and forwards the throwable as is to errorEvent, with no crash report.
 */
public final class PrintAndEmitErrorE implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public PrintAndEmitErrorE(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.i(throwable);
    }
}
