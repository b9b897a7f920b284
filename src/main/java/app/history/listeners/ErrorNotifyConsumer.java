package app.history.listeners;

import io.reactivex.functions.Consumer;

public final class ErrorNotifyConsumer implements Consumer<Throwable> {
    public final HistoryViewModel viewModel;

    public ErrorNotifyConsumer(HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
    }

    @Override
    public final void accept(Throwable obj) {
        HistoryViewModel historyViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        // The stack trace is printed before errorEvent receives the error.
        error.printStackTrace();
        historyViewModel.getErrorEvent().setValue(error);
    }
}
