package app.history.listeners;

/**
 * Does the same as ErrorNotifyConsumer: it prints the stack trace, then passes the error to
 * errorEvent.
 */
public final class ErrorLoggingConsumer implements j.c.y.c {
    public final HistoryViewModel viewModel;

    public ErrorLoggingConsumer(HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
    }

    @Override
    public final void e(Object obj) {
        HistoryViewModel historyViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        error.printStackTrace();
        historyViewModel.errorEvent.i(error);
    }
}
