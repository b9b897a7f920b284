/*
 * Rx error handler that logs the stack trace and posts the throwable to the view model's error
 * event with setValue, so it must run on the main thread.
 */
package app.history.listeners;

import io.reactivex.functions.Consumer;

public final class ErrorNotifyConsumer implements Consumer<Throwable> {
    public final HistoryViewModel viewModel;

    public ErrorNotifyConsumer(HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
    }

    @Override
    public final void accept(Throwable obj) {
        Throwable error = (Throwable) obj;
        error.printStackTrace();
        viewModel.getErrorEvent().setValue(error);
    }
}
