package app.account;

/**
 * Ignores its input and passes only while the view model's categoryId is set.
 */
public final class NonNullKeyPredicate implements j.c.y.e_2 {
    public final PortfolioViewModel viewModel;

    public NonNullKeyPredicate(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final boolean a(Object obj) {
        return this.viewModel.categoryId != null;
    }
}
