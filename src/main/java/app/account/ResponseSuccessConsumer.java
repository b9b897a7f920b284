package app.account;

/**
 * Ignores the value; every success emits TRUE on portfolioSelectedEvent.
 */
public final class ResponseSuccessConsumer implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public ResponseSuccessConsumer(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        this.viewModel.portfolioSelectedEvent.i(Boolean.TRUE);
    }
}
