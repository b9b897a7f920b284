package app.account;

/**
 * Ignores the value; every success emits TRUE on supportMessageSentEvent.
 */
public final class ResponseSuccessConsumer implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ResponseSuccessConsumer(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.supportMessageSentEvent.setValue(Boolean.TRUE);
    }
}
