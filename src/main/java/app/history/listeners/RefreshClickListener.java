/*
 * On click, requests the conversion currency list through the subscribeOnIoObserveOnMain helper;
 * ResultListConsumer publishes the list and ErrorLoggingConsumer handles failures.
 */
package app.history.listeners;

import android.view.View;

import app.util.AppUtilsKt;
import com.talmelor.android.ui.screen.history.HistoryActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final HistoryActivity activity;

    public RefreshClickListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        HistoryViewModel viewModel = activity.getViewModel();
        // The subscription is added to the view model's disposables so it is disposed together
        // with them.
        viewModel.disposables.add(AppUtilsKt.subscribeOnIoObserveOnMain(viewModel.historyUseCase.getConvertCurrencyList()).subscribe(new ResultListConsumer(viewModel), new ErrorLoggingConsumer(viewModel)));
    }
}
