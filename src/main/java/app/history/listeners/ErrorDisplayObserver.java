/*
 * Shows each observed Throwable in an error dialog attached to the history activity, through the
 * shared AppUtilsKt helper.
 */
package app.history.listeners;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;
import com.talmelor.android.ui.screen.history.HistoryActivity;

public final class ErrorDisplayObserver implements Observer {
    public final HistoryActivity activity;

    public ErrorDisplayObserver(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Throwable error = (Throwable) obj;
        AppUtilsKt.showErrorDialog(activity, error);
    }
}
