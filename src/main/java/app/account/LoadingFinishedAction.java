package app.account;

public final class LoadingFinishedAction implements io.reactivex.functions.Action {
    public final AssetsViewModel viewModel;

    public LoadingFinishedAction(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Posts false to portfolioTutorialEvent when run, marking the tooltip as no longer shown.
        viewModel.portfolioTutorialEvent.setValue(Boolean.FALSE);
    }
}
