/*
 * Shows each observed Throwable in an error dialog on the main activity, passing the value through
 * exactly as it was received.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import com.talmelor.android.ui.screen.MainActivity;

import app.util.AppUtilsKt;

public final class ErrorMessageObserver implements Observer {

    public final MainActivity activity;

    public ErrorMessageObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Throwable error = (Throwable) obj;
        AppUtilsKt.showErrorDialog(activity, error);
    }
}
