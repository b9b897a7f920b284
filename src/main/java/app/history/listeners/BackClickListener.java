/*
 * Routes a click on the back control through the activity's OnBackPressedDispatcher, so registered
 * back callbacks run as they would for the system back action.
 */
package app.history.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.talmelor.android.ui.screen.history.HistoryActivity;

public final class BackClickListener implements View.OnClickListener {
    public final HistoryActivity activity;

    public BackClickListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
