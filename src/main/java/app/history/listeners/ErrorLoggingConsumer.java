/*
 * Rx error handler that prints the stack trace and publishes the error on the view model's error
 * event; LiveData setValue requires the main thread.
 */
package app.history.listeners;

import io.reactivex.functions.Consumer;

public final class ErrorLoggingConsumer implements Consumer<Throwable> {
    public final HistoryViewModel viewModel;

    public ErrorLoggingConsumer(HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
    }

    @Override
    public final void accept(Throwable obj) {
        Throwable error = (Throwable) obj;
        error.printStackTrace();
        viewModel.getErrorEvent().setValue(error);
    }
}
