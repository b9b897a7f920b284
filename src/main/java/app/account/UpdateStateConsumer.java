/*
 * Posts each prompt type to actionEvent and refreshes the three guide flags, each true while the
 * matching tutorial is not marked shown. The tutorial states are read from the data source on
 * every call, not cached.
 */
package app.account;

public final class UpdateStateConsumer implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public UpdateStateConsumer(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PromptType promptType = (PromptType) obj;
        this.viewModel.actionEvent.setValue(promptType);
        this.viewModel.showFirstGuide.setValue(!this.viewModel.configurationUseCase.repository.dataSource.isHideTutorialShown());
        this.viewModel.showSecondGuide.setValue(!this.viewModel.configurationUseCase.repository.dataSource.isPortfolioTutorialShown());
        this.viewModel.showThirdGuide.setValue(!this.viewModel.configurationUseCase.repository.dataSource.isSortingTutorialShown());
    }
}
