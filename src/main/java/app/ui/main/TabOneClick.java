/*
 * Click handler that calls the main activity's switchTab with index 1, one of the indices 0, 1, 2
 * and 4 that these handlers use.
 */
package app.ui.main;

import android.view.View;

import com.talmelor.android.ui.screen.MainActivity;

public final class TabOneClick implements View.OnClickListener {
    public final MainActivity activity;


    @Override
    public final void onClick(View view) {
        activity.switchTab(1);
    }


    public TabOneClick(MainActivity activity) {
        this.activity = activity;
    }
}
