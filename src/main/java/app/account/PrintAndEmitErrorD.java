package app.account;

/**
 * Prints the stack trace and sends the unchanged throwable to errorEvent, with no crash report.
 */
public final class PrintAndEmitErrorD implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public PrintAndEmitErrorD(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.i(throwable);
    }
}
