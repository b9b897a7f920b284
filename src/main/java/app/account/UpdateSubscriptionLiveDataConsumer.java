/*
 * Publishes the language now held in AppPreferences, then the received prompt type. Language is
 * set first, so it already holds the stored value when promptType changes.
 */
package app.account;

public final class UpdateSubscriptionLiveDataConsumer implements io.reactivex.functions.Consumer {
    public final SubscriptionViewModel viewModel;

    public UpdateSubscriptionLiveDataConsumer(SubscriptionViewModel subscriptionViewModel) {
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PromptType promptType = (PromptType) obj;
        this.viewModel.language.setValue(this.viewModel.talmelorConfig.getLanguage());
        this.viewModel.promptType.setValue(promptType);
    }
}
