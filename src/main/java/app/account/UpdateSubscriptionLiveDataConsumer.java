package app.account;

/**
 * Publishes the stored language before the prompt type, both read from current state.
 */
public final class UpdateSubscriptionLiveDataConsumer implements j.c.y.c {
    public final SubscriptionViewModel viewModel;

    public UpdateSubscriptionLiveDataConsumer(SubscriptionViewModel subscriptionViewModel) {
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final void e(Object obj) {
        PromptType promptType = (PromptType) obj;
        this.viewModel.language.i(this.viewModel.talmelorConfig.getLanguage());
        this.viewModel.promptType.i(promptType);
    }
}
