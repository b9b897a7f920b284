package app.account;

/**
 * Prints the stack trace and passes the throwable unchanged to errorEvent; nothing is reported.
 */
public final class PrintAndEmitErrorA implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public PrintAndEmitErrorA(PortfolioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorEvent.i(throwable);
    }
}
