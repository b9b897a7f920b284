package app.history.listeners;

public final class ErrorNotifyConsumer implements j.c.y.c {
    public final HistoryViewModel viewModel;

    public ErrorNotifyConsumer(HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
    }

    @Override
    public final void e(Object obj) {
        HistoryViewModel historyViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        // The stack trace is printed before errorEvent receives the error.
        error.printStackTrace();
        historyViewModel.errorEvent.i(error);
    }
}
