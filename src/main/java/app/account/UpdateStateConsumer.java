package app.account;

/**
 * Publishes the prompt type, then each guide flag as the inverse of its stored shown state, so a
 * guide keeps showing until it is marked shown.
 */
public final class UpdateStateConsumer implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public UpdateStateConsumer(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        PromptType promptType = (PromptType) obj;
        this.viewModel.promptType.i(promptType);
        this.viewModel.showFirstGuide.i(!this.viewModel.configurationUseCase.repository.dataSource.isFirstGuideShown());
        this.viewModel.showSecondGuide.i(!this.viewModel.configurationUseCase.repository.dataSource.isSecondGuideShown());
        this.viewModel.showThirdGuide.i(!this.viewModel.configurationUseCase.repository.dataSource.isThirdGuideShown());
    }
}
